/*
 * Holds a plain map from strings to strings. BeanUtilsTest saves one and expects an equal map back
 * through MappingBeanUtil.
 */
package edu.belvaren.ncsa.cet.bean.sdl;

import edu.belvaren.ncsa.cet.bean.CETBean;

import java.util.Map;

/**
 * Maps names to strings.
 */
public class StringMappingBean extends CETBean {
    private Map<String, String> stringMap;

    public Map<String, String> getStringMap() {
        return stringMap;
    }

    public void setStringMap(Map<String, String> stringMap) {
        this.stringMap = stringMap;
    }
}
