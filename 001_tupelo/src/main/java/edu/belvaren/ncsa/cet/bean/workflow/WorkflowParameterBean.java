package edu.belvaren.ncsa.cet.bean.workflow;

import edu.belvaren.ncsa.cet.bean.CETBean;

/**
 * A parameter of a tool or step.
 */
public class WorkflowParameterBean extends CETBean {
}
