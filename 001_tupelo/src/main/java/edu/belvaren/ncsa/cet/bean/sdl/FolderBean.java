/*
 * Holds a folder's metadata and its place in the tree: the parent's uri, its children's uris, its
 * creator and dates, a rank value, and its tag and rank events. Unlike FileBean with its versions,
 * it holds children only as uri strings, so reading a folder does not load its children's beans.
 * BeanUtilsTest saves a folder with two child uris and expects the same set back.
 */
package edu.belvaren.ncsa.cet.bean.sdl;

import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.RankEventBean;
import edu.belvaren.ncsa.cet.bean.TagEventBean;

import java.util.Date;
import java.util.Set;

/**
 * A folder and its children.
 */
public class FolderBean extends CETBean {
    private String title;
    private String description;
    private Date dateCreated;
    private Date dateModified;
    private PersonBean creator;
    /**
     * Primitive, so it reads 0.0 when unset.
     */
    private double rankValue;
    /**
     * parent and children link folders by uri string; nothing here checks that a child's parent
     * points back to this folder.
     */
    private String parent;
    private String latestTagEvent;
    /**
     * Event sets hold beans that compare by identity, as CETBean has no equals.
     */
    private Set<TagEventBean> tagEvents;
    private Set<RankEventBean> rankEvents;
    /**
     * A Set, so each child uri is held at most once and no order is kept.
     */
    private Set<String> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public PersonBean getCreator() {
        return creator;
    }

    public void setCreator(PersonBean creator) {
        this.creator = creator;
    }

    public double getRankValue() {
        return rankValue;
    }

    public void setRankValue(double rankValue) {
        this.rankValue = rankValue;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getLatestTagEvent() {
        return latestTagEvent;
    }

    public void setLatestTagEvent(String latestTagEvent) {
        this.latestTagEvent = latestTagEvent;
    }

    public Set<TagEventBean> getTagEvents() {
        return tagEvents;
    }

    public void setTagEvents(Set<TagEventBean> tagEvents) {
        this.tagEvents = tagEvents;
    }

    public Set<RankEventBean> getRankEvents() {
        return rankEvents;
    }

    public void setRankEvents(Set<RankEventBean> rankEvents) {
        this.rankEvents = rankEvents;
    }

    public Set<String> getChildren() {
        return children;
    }

    public void setChildren(Set<String> children) {
        this.children = children;
    }
}
