package edu.belvaren.ncsa.cet.bean.workflow;

import edu.belvaren.ncsa.cet.bean.CETBean;

/**
 * A list of datasets given to a step.
 */
public class DatasetListBean extends CETBean {
}
