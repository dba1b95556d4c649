/*
 * Holds the metadata of one file version together with what is attached to it: tag and rank
 * events, contributors and annotations, each as a set of beans. It repeats several FileBean fields
 * and has no field pointing back to its file. BeanUtilsTest saves a version whose related beans
 * carry only uris, then checks that each set comes back with the same uris.
 */
package edu.belvaren.ncsa.cet.bean.sdl;

import edu.belvaren.ncsa.cet.bean.AnnotationBean;
import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.RankEventBean;
import edu.belvaren.ncsa.cet.bean.TagEventBean;

import java.util.Date;
import java.util.Set;

/**
 * One version of a file.
 */
public class FileVersionBean extends CETBean {
    private String title;
    private String description;
    private Date dateCreated;
    /**
     * creator is a single PersonBean, separate from the contributors set; nothing here requires
     * the creator to be in that set or absent from it.
     */
    private PersonBean creator;
    /**
     * latestTagEvent is a uri string, unlike tagEvents, which holds beans; the two are set
     * independently.
     */
    private String latestTagEvent;
    private long size;
    /**
     * versionNum is a String, so values such as "2" and "02" differ, and no numeric order applies
     * to them.
     */
    private String versionNum;
    private String resourceType;
    private String mimeType;
    /**
     * Primitive, so it reads 0.0 when unset, as size reads 0.
     */
    private double rankValue;
    /**
     * These four sets compare members by identity, since CETBean has no equals, so compare their
     * contents by uri, as the test's uris helper does.
     */
    private Set<TagEventBean> tagEvents;
    private Set<RankEventBean> rankEvents;
    private Set<PersonBean> contributors;
    private Set<AnnotationBean> annotations;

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

    public PersonBean getCreator() {
        return creator;
    }

    public void setCreator(PersonBean creator) {
        this.creator = creator;
    }

    public String getLatestTagEvent() {
        return latestTagEvent;
    }

    public void setLatestTagEvent(String latestTagEvent) {
        this.latestTagEvent = latestTagEvent;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public double getRankValue() {
        return rankValue;
    }

    public void setRankValue(double rankValue) {
        this.rankValue = rankValue;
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

    public Set<PersonBean> getContributors() {
        return contributors;
    }

    public void setContributors(Set<PersonBean> contributors) {
        this.contributors = contributors;
    }

    public Set<AnnotationBean> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(Set<AnnotationBean> annotations) {
        this.annotations = annotations;
    }
}
