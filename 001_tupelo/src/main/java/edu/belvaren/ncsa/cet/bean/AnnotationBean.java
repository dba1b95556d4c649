package edu.belvaren.ncsa.cet.bean;

/**
 * An annotation.
 */
public class AnnotationBean extends CETBean {
}
