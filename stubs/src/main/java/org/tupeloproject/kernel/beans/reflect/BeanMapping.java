// Stand-in for the org.tupeloproject library, which no registry serves: only the members this project calls.
package org.tupeloproject.kernel.beans.reflect;

import java.util.ArrayList;
import java.util.List;

import org.tupeloproject.rdf.Resource;

/**
 * How a bean class is stored: its RDF type, the property holding its subject, and a predicate for
 * each mapped property.
 */
public class BeanMapping {
    public enum Kind { VALUE, COLLECTION, LIST, MAP }

    /**
     * A mapped property; valueType is the element type of a collection or list, or the value type
     * of a map, whose key type is then keyType.
     */
    public record Property(Kind kind, Resource predicate, String name, Class<?> keyType, Class<?> valueType) {
    }

    private String javaClassName;
    private Resource type;
    private String subjectProperty;
    private final List<Property> properties = new ArrayList<Property>();

    public String getJavaClassName() {
        return javaClassName;
    }

    public void setJavaClassName(String javaClassName) {
        this.javaClassName = javaClassName;
    }

    /**
     * Without a type set, the beans are typed by their Java class name.
     */
    public Resource getType() {
        return type != null ? type : Resource.uriRef("java:" + javaClassName);
    }

    public void setType(Resource type) {
        this.type = type;
    }

    public String getSubjectProperty() {
        return subjectProperty;
    }

    public void setSubjectProperty(String subjectProperty) {
        this.subjectProperty = subjectProperty;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public void addProperty(Resource predicate, String name, Class<?> type) {
        properties.add(new Property(Kind.VALUE, predicate, name, null, type));
    }

    /**
     * One statement for each element, in no order.
     */
    public void addCollectionProperty(Resource predicate, String name, Class<?> elementType) {
        properties.add(new Property(Kind.COLLECTION, predicate, name, null, elementType));
    }

    /**
     * Keeps the order: the property points to a list node whose members hang on rdf:_1, rdf:_2, ...
     */
    public void addCollectionProperty(Resource predicate, String name, Class<?> listType, Class<?> elementType) {
        properties.add(new Property(Kind.LIST, predicate, name, null, elementType));
    }

    /**
     * Each entry is a node of its own holding its key and its value.
     */
    public void addMapProperty(Resource predicate, String name, Class<?> keyType, Class<?> valueType) {
        properties.add(new Property(Kind.MAP, predicate, name, keyType, valueType));
    }
}
