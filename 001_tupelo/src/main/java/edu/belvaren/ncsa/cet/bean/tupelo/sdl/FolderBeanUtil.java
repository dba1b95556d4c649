/*
 * Maps a FolderBean to and from RDF through Tupelo by giving the folder RDF type and a
 * predicate-to-property table. Folders share the title, description, date, creator, rank and
 * parent predicates with files but map no size or mime type. A folder's contents are listed as
 * children.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.sdl;

import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.RankEventBean;
import edu.belvaren.ncsa.cet.bean.TagEventBean;
import edu.belvaren.ncsa.cet.bean.sdl.FolderBean;
import edu.belvaren.ncsa.cet.bean.tupelo.SDL;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;

import java.util.Date;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;

public class FolderBeanUtil extends TupeloBeanUtil<FolderBean> {

	public FolderBeanUtil(BeanSession session)
	{
		super(session);
	}
	
	@Override
	public Resource getType()
	{
		return SDL.FOLDER_TYPE;
	}
	
	@Override
	public BeanMapping getMapping() {
		// Extends the inherited mapping instead of replacing it, then binds it to FolderBean.
		BeanMapping map = super.getMapping();
		map.setJavaClassName(FolderBean.class.getName());
		map.addProperty(SDL.TITLE, "title", String.class);
		map.addProperty(SDL.DESCRIPTION, "description", String.class);
		map.addProperty(SDL.DATE_CREATED, "dateCreated", Date.class);
		map.addProperty(SDL.DATE_MODIFIED, "dateModified", Date.class);
		map.addProperty(SDL.CREATOR, "creator", PersonBean.class);
		map.addProperty(SDL.HAS_RANK_VALUE, "rankValue", double.class);
		// parent is a String, matching the parent property in the file mapping, so files and
		// folders refer upward the same way.
		map.addProperty(SDL.HAS_PARENT, "parent", String.class);
		map.addProperty(SDL.LATEST_TAG_EVENT, "latestTagEvent", String.class);

		map.addCollectionProperty(SDL.HAS_TAG_EVENT, "tagEvents", TagEventBean.class);
		map.addCollectionProperty(SDL.HAS_RANK_EVENT, "rankEvents", RankEventBean.class);
		
		// Children are String values, one per HAS_CHILD value, so the folder's contents are held
		// as text rather than as loaded beans.
		map.addCollectionProperty(SDL.HAS_CHILD, "children", String.class);
		return map;
	}
}
