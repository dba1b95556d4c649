// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.kernel.beans.reflect.BeanMapping.Property;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.terms.Rdf;

/**
 * Saves beans as the statements of their mappings in a context and fetches them back by subject.
 * A bean of a class that no mapping covers is only a link to its uri.
 */
public class BeanSession {
    public static final Resource MAP_KEY = Resource.uriRef("urn:beans:mapKey");
    public static final Resource MAP_VALUE = Resource.uriRef("urn:beans:mapValue");
    private static final String URI = "uri";

    private final Context context;
    private final List<BeanMapping> mappings = new ArrayList<BeanMapping>();
    private final Map<Resource, Object> fetched = new HashMap<Resource, Object>();

    public BeanSession(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMapping(BeanMapping mapping) {
        mappings.add(mapping);
    }

    /**
     * Replaces the bean's statements, and those of the mapped beans it links to; a bean without a
     * uri gets a new one. Returns the bean's subject.
     */
    public Resource save(Object bean) throws OperatorException {
        try {
            return save(bean, new HashSet<Object>());
        } catch (ReflectiveOperationException | IntrospectionException x) {
            throw new OperatorException("Could not save " + bean, x);
        }
    }

    /**
     * The bean of the subject's mapped type, or null when no mapping types the subject. Within the
     * session the same subject gives the same bean.
     */
    public Object fetch(Resource subject) throws OperatorException {
        try {
            return fetch(subject, null);
        } catch (ReflectiveOperationException | IntrospectionException x) {
            throw new OperatorException("Could not fetch " + subject, x);
        }
    }

    private Resource save(Object bean, Set<Object> saving) throws ReflectiveOperationException, IntrospectionException, OperatorException {
        BeanMapping mapping = mapping(bean.getClass().getName(), null);
        PropertyDescriptor uriProperty = new PropertyDescriptor(mapping == null ? URI : mapping.getSubjectProperty(), bean.getClass());
        if (uriProperty.getReadMethod().invoke(bean) == null) {
            uriProperty.getWriteMethod().invoke(bean, fresh().toString());
        }
        Resource subject = Resource.uriRef(uriProperty.getReadMethod().invoke(bean).toString());
        if (mapping == null || !saving.add(bean)) {
            return subject;
        }
        List<Triple> triples = new ArrayList<Triple>();
        Set<Resource> predicates = new HashSet<Resource>();
        triples.add(new Triple(subject, Rdf.TYPE, mapping.getType()));
        predicates.add(Rdf.TYPE);
        for (Property p : mapping.getProperties()) {
            predicates.add(p.predicate());
            Object value = new PropertyDescriptor(p.name(), bean.getClass()).getReadMethod().invoke(bean);
            if (value == null) {
                continue;
            }
            switch (p.kind()) {
            case VALUE -> triples.add(new Triple(subject, p.predicate(), node(value, saving)));
            case COLLECTION -> {
                for (Object e : (Collection<?>) value) {
                    triples.add(new Triple(subject, p.predicate(), node(e, saving)));
                }
            }
            case LIST -> {
                Resource list = fresh();
                triples.add(new Triple(subject, p.predicate(), list));
                int i = 1;
                for (Object e : (Collection<?>) value) {
                    triples.add(new Triple(list, Resource.uriRef(Rdf.NS + "_" + i++), node(e, saving)));
                }
            }
            case MAP -> {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    Resource entry = fresh();
                    triples.add(new Triple(subject, p.predicate(), entry));
                    triples.add(new Triple(entry, MAP_KEY, node(e.getKey(), saving)));
                    triples.add(new Triple(entry, MAP_VALUE, node(e.getValue(), saving)));
                }
            }
            }
        }
        for (Triple t : context.getTriples()) {
            if (t.getSubject().equals(subject) && predicates.contains(t.getPredicate())) {
                context.removeTriples(t);
            }
        }
        context.addTriples(triples.toArray(new Triple[0]));
        return subject;
    }

    private Resource node(Object value, Set<Object> saving) throws ReflectiveOperationException, IntrospectionException, OperatorException {
        if (value instanceof Date) {
            return Resource.literal(((Date) value).toInstant().toString());
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return Resource.literal(value.toString());
        }
        return save(value, saving);
    }

    /**
     * Without a mapping for the subject's type, a bean of the declared class holding only its uri,
     * or null when there is no declared class.
     */
    private Object fetch(Resource subject, Class<?> declared) throws ReflectiveOperationException, IntrospectionException, OperatorException {
        if (fetched.containsKey(subject)) {
            return fetched.get(subject);
        }
        BeanMapping mapping = null;
        for (Resource type : objects(subject, Rdf.TYPE)) {
            if (mapping == null) {
                mapping = mapping(null, type);
            }
        }
        Class<?> c = mapping != null ? Class.forName(mapping.getJavaClassName()) : declared;
        if (c == null) {
            return null;
        }
        Object bean = c.getDeclaredConstructor().newInstance();
        fetched.put(subject, bean);
        new PropertyDescriptor(mapping == null ? URI : mapping.getSubjectProperty(), c).getWriteMethod().invoke(bean, subject.toString());
        if (mapping == null) {
            return bean;
        }
        for (Property p : mapping.getProperties()) {
            PropertyDescriptor property = new PropertyDescriptor(p.name(), c);
            List<Resource> objects = objects(subject, p.predicate());
            Object value = null;
            switch (p.kind()) {
            case VALUE -> value = objects.isEmpty() ? null : value(objects.get(0), p.valueType());
            case COLLECTION -> {
                Collection<Object> elements = collection(property.getPropertyType());
                for (Resource o : objects) {
                    elements.add(value(o, p.valueType()));
                }
                value = elements;
            }
            case LIST -> {
                TreeMap<Integer, Object> members = new TreeMap<Integer, Object>();
                for (Triple t : context.getTriples()) {
                    String member = t.getPredicate().toString();
                    if (objects.contains(t.getSubject()) && member.startsWith(Rdf.NS + "_")) {
                        members.put(Integer.valueOf(member.substring(Rdf.NS.length() + 1)), value(t.getObject(), p.valueType()));
                    }
                }
                Collection<Object> elements = collection(property.getPropertyType());
                elements.addAll(members.values());
                value = elements;
            }
            case MAP -> {
                Map<Object, Object> map = new LinkedHashMap<Object, Object>();
                for (Resource entry : objects) {
                    map.put(value(objects(entry, MAP_KEY).get(0), p.keyType()), value(objects(entry, MAP_VALUE).get(0), p.valueType()));
                }
                value = map;
            }
            }
            if (value != null) {
                property.getWriteMethod().invoke(bean, value);
            }
        }
        return bean;
    }

    private Object value(Resource o, Class<?> type) throws ReflectiveOperationException, IntrospectionException, OperatorException {
        String s = o.toString();
        if (type == String.class) {
            return s;
        } else if (type == Date.class) {
            return Date.from(Instant.parse(s));
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(s);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(s);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(s);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(s);
        }
        return fetch(o, type);
    }

    private static Collection<Object> collection(Class<?> type) {
        return type.isAssignableFrom(ArrayList.class) ? new ArrayList<Object>() : new HashSet<Object>();
    }

    private List<Resource> objects(Resource subject, Resource predicate) throws OperatorException {
        List<Resource> objects = new ArrayList<Resource>();
        for (Triple t : context.getTriples()) {
            if (t.getSubject().equals(subject) && t.getPredicate().equals(predicate)) {
                objects.add(t.getObject());
            }
        }
        return objects;
    }

    private BeanMapping mapping(String javaClassName, Resource type) {
        for (BeanMapping m : mappings) {
            if (m.getJavaClassName().equals(javaClassName) || m.getType().equals(type)) {
                return m;
            }
        }
        return null;
    }

    private static Resource fresh() {
        return Resource.uriRef("urn:uuid:" + UUID.randomUUID());
    }
}
