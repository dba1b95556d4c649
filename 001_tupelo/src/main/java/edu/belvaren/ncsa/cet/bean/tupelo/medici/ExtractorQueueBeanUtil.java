/*
 * Describes how an ExtractorQueueBean is stored as RDF in a Tupelo bean session, with getType
 * naming its class and getMapping binding its queue id, name and MIME types to predicates.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.medici;

import edu.belvaren.ncsa.cet.bean.medici.ExtractorQueueBean;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Cet;
import org.tupeloproject.rdf.terms.Rdfs;

public class ExtractorQueueBeanUtil extends TupeloBeanUtil<ExtractorQueueBean> {
	public static Resource TYPE = Cet.cet("ExtractorQueue");
	public static Resource HAS_QUEUE_ID = Cet.cet("extractor/hasQueueId");
	public static Resource HAS_NAME = Cet.cet("extractor/hasName");
	public static Resource HAS_MIMETYPE = Cet.cet("extractor/hasMimeType");

	public ExtractorQueueBeanUtil(BeanSession bs) {
		super(bs);
	}

	@Override
	public Resource getType() {
		return TYPE;
	}

	@Override
	public BeanMapping getMapping() {
		BeanMapping map = super.getMapping();
		map.setJavaClassName(ExtractorQueueBean.class.getName());
		map.addProperty(HAS_QUEUE_ID, "queueid", String.class);
		// The name goes under the standard rdfs:label predicate.
		map.addProperty(Rdfs.LABEL, "name", String.class);
		// Mapped as a collection, so one queue can hold several MIME type strings.
		map.addCollectionProperty(HAS_MIMETYPE, "mimetypes",String.class);
		return map;
	}

}
