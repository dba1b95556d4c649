/*
 * Tells the Tupelo bean session how a FileBean is stored as RDF. getType names the RDF type for
 * file beans, and getMapping builds the table that pairs each RDF predicate with a bean property
 * and its Java type. The table starts from the mapping inherited from TupeloBeanUtil and adds file
 * entries to it, so whatever the base class maps stays in place.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.sdl;

import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.sdl.FileBean;
import edu.belvaren.ncsa.cet.bean.sdl.FileVersionBean;
import edu.belvaren.ncsa.cet.bean.tupelo.SDL;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;

import java.util.Date;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;

public class FileBeanUtil extends TupeloBeanUtil<FileBean> {

	public FileBeanUtil(BeanSession session)
	{
		super(session);
	}
	
	@Override
	public Resource getType()
	{
		return SDL.FILE_TYPE;
	}

	@Override
	public BeanMapping getMapping() {
		// Building on the inherited mapping keeps the base class's entries, and setting the class
		// name next binds the result to FileBean rather than the generic base.
		BeanMapping map = super.getMapping();
		map.setJavaClassName(FileBean.class.getName());
		// Parent and latest version are plain String values, not beans, so the file holds these
		// links as text rather than as loaded objects.
		map.addProperty(SDL.HAS_PARENT, "parent", String.class);
		map.addProperty(SDL.HAS_LATEST_VERSION, "latestFileVersion", String.class);
		map.addProperty(SDL.HAS_RANK_VALUE, "rankValue", double.class);
		
		map.addProperty(SDL.TITLE, "title", String.class);
		map.addProperty(SDL.DESCRIPTION, "description", String.class);
		map.addProperty(SDL.DATE_CREATED, "dateCreated", Date.class);
		map.addProperty(SDL.DATE_MODIFIED, "dateModified", Date.class);
		// Creator is typed as PersonBean, the only nested bean among the single-valued properties
		// here; every other one is a String, number or Date.
		map.addProperty(SDL.CREATOR, "creator", PersonBean.class);
		map.addProperty(SDL.LATEST_TAG_EVENT, "latestTagEvent", String.class);
		map.addProperty(SDL.SIZE, "size", long.class);
	    map.addProperty(SDL.HAS_RESOURCE_TYPE, "resourceType", String.class);
	    map.addProperty(SDL.HAS_MIME_TYPE, "mimeType", String.class);
	    map.addProperty(SDL.HAS_VERSION_NUM, "versionNum", String.class);
	    
	    // Versions are the only multi-valued entry. Each HAS_VERSION value becomes one
	    // FileVersionBean element of fileVersions, and FileVersionBeanUtil holds the mapping for
	    // that type.
	    map.addCollectionProperty(SDL.HAS_VERSION, "fileVersions", FileVersionBean.class);
		
		return map;
	}
}
