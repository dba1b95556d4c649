package edu.belvaren.ncsa.cet.bean;

/**
 * A person.
 */
public class PersonBean extends CETBean {
}
