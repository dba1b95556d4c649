/*
 * Describes how an ExtractorJobBean is stored as RDF in a Tupelo bean session: getType names its
 * RDF class, and getMapping builds the mapping that ties each bean property to a predicate and a
 * Java type.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.medici;

import edu.belvaren.ncsa.cet.bean.medici.ExtractorJobBean;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;

import java.util.Date;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Cet;
import org.tupeloproject.rdf.terms.DcTerms;

public class ExtractorJobBeanUtil extends TupeloBeanUtil<ExtractorJobBean> {
	public static Resource TYPE = Cet.cet("ExtractorJob");
	public static Resource HAS_JOBID = Cet.cet("extractor/hasJobid");
	public static Resource HAS_DATASET = Cet.cet("extractor/hasDataset");
	public static Resource HAS_QUEUE = Cet.cet("extractor/hasQueue");
	public static Resource HAS_SERVER = Cet.cet("extractor/hasServer");

	public ExtractorJobBeanUtil(BeanSession bs) {
		super(bs);
	}

	@Override
	public Resource getType() {
		return TYPE;
	}

	@Override
	public BeanMapping getMapping() {
		// Starts from the superclass mapping so its properties stay in place, then adds the
		// job-specific ones on top.
		BeanMapping map = super.getMapping();
		map.setJavaClassName(ExtractorJobBean.class.getName());
		map.addProperty(HAS_JOBID, "jobid", String.class);
		map.addProperty(HAS_DATASET, "dataset", String.class);
		map.addProperty(HAS_QUEUE, "queue", String.class);
		map.addProperty(HAS_SERVER, "server", String.class);
		// Start and end times reuse the Dublin Core created and modified predicates instead of
		// extractor terms.
		map.addProperty(DcTerms.DATE_CREATED, "startTime", Date.class);
		map.addProperty(DcTerms.DATE_MODIFIED, "endTime", Date.class);
		return map;
	}

}
