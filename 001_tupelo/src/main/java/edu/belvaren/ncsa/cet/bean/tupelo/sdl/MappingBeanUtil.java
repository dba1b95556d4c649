package edu.belvaren.ncsa.cet.bean.tupelo.sdl;

import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.sdl.FastSDLBean;
import edu.belvaren.ncsa.cet.bean.sdl.ObjectMappingBean;
import edu.belvaren.ncsa.cet.bean.sdl.StringMappingBean;
import edu.belvaren.ncsa.cet.bean.tupelo.SDL;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;

/**
 * Typed on CETBean because it maps three unrelated bean classes, each in its own method.
 * getMapping itself is not overridden.
 */
public class MappingBeanUtil extends TupeloBeanUtil<CETBean> {

	public MappingBeanUtil(BeanSession session)
	{
		super(session);
		session.addMapping(getObjectMappingBeanClassRdfMapping());
		session.addMapping(getStringMappingBeanClassRdfMapping());
		session.addMapping(getGenerateFastSDLBeanClassRdfMapping());
	}

	// This util has no single RDF type.
	@Override
	public Resource getType() {
		return null;
	}
	
	/*	Maps an ObjectMappingBean to and from RDF: its URI and a map of
	 *  String keys to FastSDLBean values.
	 */
	public BeanMapping getObjectMappingBeanClassRdfMapping() {
		// Each method starts from super.getMapping() and sets its own class name before adding
		// fields.
		BeanMapping map = super.getMapping();

		map.setJavaClassName(ObjectMappingBean.class.getName());
		map.addProperty(SDL.URI_ID, "uri", String.class);
		// Map values use the FastSDLBean class that getGenerateFastSDLBeanClassRdfMapping maps.
		map.addMapProperty(SDL.OBJECT_MAPPING, "objectMap", String.class,
				FastSDLBean.class);
		return map;
	}

	/*	
	 * Maps a StringMappingBean to and from RDF as a String/String map.
	 */
	public BeanMapping getStringMappingBeanClassRdfMapping() {
		BeanMapping map = super.getMapping();

		map.setJavaClassName(StringMappingBean.class.getName());
		// Stored under SDL.HAS_RDF_LABEL, a different predicate from FastSDLBean's childrenMap.
		map.addMapProperty(SDL.HAS_RDF_LABEL, "stringMap", String.class,
				String.class);

		return map;
	}

	/*	Maps a FastSDLBean, whose children are held as a String/String map.
	 *  Note that we are also storing title, parent, and size here. 
	 */
	public BeanMapping getGenerateFastSDLBeanClassRdfMapping(){
		BeanMapping map = super.getMapping();

		map.setJavaClassName(FastSDLBean.class.getName());
		// The FAST_BEAN_* predicates are separate from the SDL.TITLE, SDL.HAS_PARENT and SDL.SIZE
		// used by the file and folder mappings.
		map.addProperty(SDL.FAST_BEAN_TITLE, "title", String.class);
		map.addProperty(SDL.FAST_BEAN_PARENT, "parent", String.class);
		map.addProperty(SDL.FAST_BEAN_SIZE, "size", long.class);
    	map.addMapProperty(SDL.STRING_MAPPING, "childrenMap", String.class, String.class);
		return map;
	}
}
