/*
 * Describes how a FileVersionBean is written to and read from RDF through Tupelo. getType gives
 * the RDF type for versions, and getMapping pairs each predicate with a bean property and its Java
 * type. It uses the same SDL predicates as the file mapping for shared fields such as title, size
 * and mime type. Unlike a file, a version maps no parent or modification date, and it keeps tag
 * events, rank events, contributors and annotations as collections.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.sdl;

import edu.belvaren.ncsa.cet.bean.AnnotationBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.RankEventBean;
import edu.belvaren.ncsa.cet.bean.TagEventBean;
import edu.belvaren.ncsa.cet.bean.sdl.FileVersionBean;
import edu.belvaren.ncsa.cet.bean.tupelo.SDL;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;

import java.util.Date;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;

public class FileVersionBeanUtil extends TupeloBeanUtil<FileVersionBean> {

	public FileVersionBeanUtil(BeanSession session)
	{
		super(session);
	}
	
	@Override
	public Resource getType()
	{
		return SDL.FILE_VERSION_TYPE;
	}
	
	@Override
	public BeanMapping getMapping() {
		// Extends the inherited mapping instead of replacing it, and setting the class name ties
		// the result to FileVersionBean.
		BeanMapping map = super.getMapping();
		map.setJavaClassName(FileVersionBean.class.getName());
		map.addProperty(SDL.TITLE, "title", String.class);
		map.addProperty(SDL.DESCRIPTION, "description", String.class);
		map.addProperty(SDL.DATE_CREATED, "dateCreated", Date.class);
		map.addProperty(SDL.CREATOR, "creator", PersonBean.class);
		map.addProperty(SDL.LATEST_TAG_EVENT, "latestTagEvent", String.class);
		map.addProperty(SDL.SIZE, "size", long.class);
		map.addProperty(SDL.HAS_VERSION_NUM, "versionNum", String.class);
		map.addProperty(SDL.HAS_RESOURCE_TYPE, "resourceType", String.class);
		map.addProperty(SDL.HAS_MIME_TYPE, "mimeType", String.class);
		// rankValue holds a single double, while rankEvents below holds the rank events as a
		// collection.
		map.addProperty(SDL.HAS_RANK_VALUE, "rankValue", double.class);

		// A collection property takes several values for one predicate, one element per value;
		// these four are the only multi-valued fields of a version.
		map.addCollectionProperty(SDL.HAS_TAG_EVENT, "tagEvents", TagEventBean.class);
		map.addCollectionProperty(SDL.HAS_RANK_EVENT, "rankEvents", RankEventBean.class);
		
		// Contributors use PersonBean, the same type as the single creator, so one person type
		// serves both fields.
		map.addCollectionProperty(SDL.CONTRIBUTOR, "contributors", PersonBean.class);
		map.addCollectionProperty(SDL.HAS_ANNOTATION, "annotations", AnnotationBean.class);
		
		return map;
	}

}
