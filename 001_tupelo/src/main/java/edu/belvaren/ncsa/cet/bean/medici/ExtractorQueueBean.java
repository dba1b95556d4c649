/*
 * Describes an extractor queue: an id, a display name and the set of MIME types it accepts.
 * BeanUtilsTest expects all three back after a save and load, and it also expects the name to be
 * written as the subject's rdfs:label.
 */
package edu.belvaren.ncsa.cet.bean.medici;

import edu.belvaren.ncsa.cet.bean.CETBean;

import java.util.Set;

/**
 * A queue of extractor jobs and the MIME types it takes.
 */
public class ExtractorQueueBean extends CETBean {
    private String queueid;
    private String name;
    private Set<String> mimetypes;

    public String getQueueid() {
        return queueid;
    }

    public void setQueueid(String queueid) {
        this.queueid = queueid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<String> getMimetypes() {
        return mimetypes;
    }

    public void setMimetypes(Set<String> mimetypes) {
        this.mimetypes = mimetypes;
    }
}
