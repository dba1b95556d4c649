package edu.belvaren.ncsa.cet.bean;

/**
 * A tagging of a resource.
 */
public class TagEventBean extends CETBean {
}
