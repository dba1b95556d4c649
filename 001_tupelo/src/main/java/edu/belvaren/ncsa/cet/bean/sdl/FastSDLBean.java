/*
 * Plain holder with no logic. It is reached as a value in ObjectMappingBean's map, and
 * BeanUtilsTest saves one inside such a mapping, then checks its title, parent, size and children
 * map.
 */
package edu.belvaren.ncsa.cet.bean.sdl;

import edu.belvaren.ncsa.cet.bean.CETBean;

import java.util.Map;

/**
 * A light view of a file or folder: title, parent, size and children.
 */
public class FastSDLBean extends CETBean {
    private String title;
    private String parent;
    private long size;
    /**
     * Keys are child names and values are their uris, as in the test's entry mapping a.txt to
     * urn:file:a.
     */
    private Map<String, String> childrenMap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Map<String, String> getChildrenMap() {
        return childrenMap;
    }

    public void setChildrenMap(Map<String, String> childrenMap) {
        this.childrenMap = childrenMap;
    }
}
