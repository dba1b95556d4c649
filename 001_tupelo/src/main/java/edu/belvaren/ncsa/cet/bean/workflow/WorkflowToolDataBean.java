/*
 * Describes one input or output slot that a tool declares: its title, description, MIME type, id,
 * file name, and a minimum and a maximum. It only stores values. BeanUtilsTest saves one and
 * checks its id, file name, MIME type and both bounds.
 */
package edu.belvaren.ncsa.cet.bean.workflow;

import edu.belvaren.ncsa.cet.bean.CETBean;

/**
 * An input or output slot that a tool declares.
 */
public class WorkflowToolDataBean extends CETBean {
    private String title;
    private String description;
    private String mimeType;
    private String id;
    private String filename;
    /**
     * Primitives that read 0 when unset; nothing here checks that minimum does not exceed maximum.
     * The test uses 1 and 3.
     */
    private int minimum;
    private int maximum;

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

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }
}
