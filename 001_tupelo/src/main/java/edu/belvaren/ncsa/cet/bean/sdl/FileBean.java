/*
 * Describes a file as a whole, alongside the set of FileVersionBean objects that hold its data per
 * version. Several fields (title, size, rank, latest tag event, types, version number) exist both
 * here and on each version, and setting one does not change the other. BeanUtilsTest saves a file
 * with two nested versions and reads them back through FileBeanUtil once FileVersionBeanUtil has
 * put its mapping on the loading session.
 */
package edu.belvaren.ncsa.cet.bean.sdl;

import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;

import java.util.Date;
import java.util.Set;

/**
 * A file and its versions.
 */
public class FileBean extends CETBean {
    /**
     * parent is the parent's uri as a string, not a bean, so reading a file does not bring its
     * folder with it.
     */
    private String parent;
    /**
     * latestFileVersion is a uri string, while fileVersions holds whole beans; the two are set
     * separately, and nothing here checks that one names a member of the other.
     */
    private String latestFileVersion;
    /**
     * A primitive double, so an unset bean reads 0.0 rather than null; the test stores 4.5 and
     * expects it back exactly.
     */
    private double rankValue;
    private String title;
    private String description;
    private Date dateCreated;
    private Date dateModified;
    /**
     * creator is a whole PersonBean; in the test it carries only a uri, and only that uri is
     * checked after loading.
     */
    private PersonBean creator;
    private String latestTagEvent;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long size;
    private String resourceType;
    private String mimeType;
    private String versionNum;
    /**
     * CETBean does not override equals, so set membership goes by identity: two versions with
     * equal fields are still separate elements. Order is not kept, which is why the test matches
     * the loaded versions by title.
     */
    private Set<FileVersionBean> fileVersions;

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getLatestFileVersion() {
        return latestFileVersion;
    }

    public void setLatestFileVersion(String latestFileVersion) {
        this.latestFileVersion = latestFileVersion;
    }

    public double getRankValue() {
        return rankValue;
    }

    public void setRankValue(double rankValue) {
        this.rankValue = rankValue;
    }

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

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public Set<FileVersionBean> getFileVersions() {
        return fileVersions;
    }

    public void setFileVersions(Set<FileVersionBean> fileVersions) {
        this.fileVersions = fileVersions;
    }
}
