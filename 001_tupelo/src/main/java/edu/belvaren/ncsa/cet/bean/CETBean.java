package edu.belvaren.ncsa.cet.bean;

/**
 * The base of every bean: its uri, which is its RDF subject, and whether it is deleted.
 */
public class CETBean {
    private String uri;
    private boolean deleted;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
