package edu.belvaren.ncsa.cet.bean;

/**
 * A ranking of a resource.
 */
public class RankEventBean extends CETBean {
}
