package edu.belvaren.ncsa.cet.bean.tupelo;

import edu.belvaren.ncsa.cet.bean.CETBean;

import java.util.ArrayList;
import java.util.Collection;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.Unifier;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Cet;
import org.tupeloproject.rdf.terms.Rdf;
import org.tupeloproject.util.Tuple;

/**
 * Stores and loads the beans of one RDF type through a bean session. The util's mapping reaches
 * the session when the util is created.
 */
public abstract class TupeloBeanUtil<T extends CETBean> {
	public static Resource IS_DELETED = Cet.cet("isDeleted");

	private final BeanSession beanSession;

	public TupeloBeanUtil(BeanSession beanSession) {
		this.beanSession = beanSession;
		// A util without a type of its own adds its mappings itself.
		if (getType() != null) {
			beanSession.addMapping(getMapping());
		}
	}

	public abstract Resource getType();

	public BeanSession getBeanSession() {
		return beanSession;
	}

	/**
	 * Starts a mapping with the util's type, the bean's uri as subject and its deleted flag.
	 */
	public BeanMapping getMapping() {
		BeanMapping map = new BeanMapping();
		map.setType(getType());
		map.setSubjectProperty("uri");
		map.addProperty(IS_DELETED, "deleted", boolean.class);
		return map;
	}

	/**
	 * The bean stored under the subject, or null when none is.
	 */
	@SuppressWarnings("unchecked")
	public T get(Resource subject) throws OperatorException {
		return (T) beanSession.fetch(subject);
	}

	/**
	 * Every bean of the util's type; deleted ones only when getDeleted is set.
	 */
	public Collection<T> getAll(boolean getDeleted) throws OperatorException {
		Unifier uf = new Unifier();
		uf.addPattern("bean", Rdf.TYPE, getType());
		uf.setColumnNames(new String[] { "bean" });
		beanSession.getContext().perform(uf);
		Collection<T> beans = new ArrayList<T>();
		for (Tuple<Resource> row : uf.getResult()) {
			T bean = get(row.get(0));
			if (getDeleted || !bean.isDeleted()) {
				beans.add(bean);
			}
		}
		return beans;
	}
}
