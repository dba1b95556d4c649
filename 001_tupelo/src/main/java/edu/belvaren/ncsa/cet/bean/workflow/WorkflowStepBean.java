/*
 * Records one run of a workflow tool: its title, creator, state and dates, the tool bean it ran,
 * and ordered lists of input and output dataset lists and of parameters. The tool is held as a
 * whole WorkflowToolBean, so loading a step needs the tool's mapping too; BeanUtilsTest builds
 * WorkflowToolBeanUtil on the loading session first. The lists keep their position, and the test
 * checks that inputs come back in the order they were saved.
 */
package edu.belvaren.ncsa.cet.bean.workflow;

import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;

import java.util.Date;
import java.util.List;

/**
 * A step of a workflow: a tool run on its inputs.
 */
public class WorkflowStepBean extends CETBean {
    private String title;
    private PersonBean creator;
    /**
     * date is separate from startDate and endDate; the test sets only the latter two.
     */
    private Date date;
    private Date startDate;
    private Date endDate;
    private WorkflowToolBean tool;
    /**
     * Free text; nothing here limits it to known values. The test uses "RUNNING".
     */
    private String state;
    /**
     * Lists rather than sets, so the order given is the order the test expects after loading.
     */
    private List<DatasetListBean> inputs;
    private List<DatasetListBean> outputs;
    private List<WorkflowParameterBean> parameters;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PersonBean getCreator() {
        return creator;
    }

    public void setCreator(PersonBean creator) {
        this.creator = creator;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public WorkflowToolBean getTool() {
        return tool;
    }

    public void setTool(WorkflowToolBean tool) {
        this.tool = tool;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<DatasetListBean> getInputs() {
        return inputs;
    }

    public void setInputs(List<DatasetListBean> inputs) {
        this.inputs = inputs;
    }

    public List<DatasetListBean> getOutputs() {
        return outputs;
    }

    public void setOutputs(List<DatasetListBean> outputs) {
        this.outputs = outputs;
    }

    public List<WorkflowParameterBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<WorkflowParameterBean> parameters) {
        this.parameters = parameters;
    }
}
