/*
 * Holds a map from names to FastSDLBean objects. BeanUtilsTest saves one and, after loading
 * through MappingBeanUtil, finds the nested bean's fields under the same key.
 */
package edu.belvaren.ncsa.cet.bean.sdl;

import edu.belvaren.ncsa.cet.bean.CETBean;

import java.util.Map;

/**
 * Maps names to FastSDLBeans.
 */
public class ObjectMappingBean extends CETBean {
    private Map<String, FastSDLBean> objectMap;

    public Map<String, FastSDLBean> getObjectMap() {
        return objectMap;
    }

    public void setObjectMap(Map<String, FastSDLBean> objectMap) {
        this.objectMap = objectMap;
    }
}
