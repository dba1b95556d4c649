/*
 * Describes one version of a workflow tool: its text fields, implementation and executor, a
 * version string, its creator and contributors, and ordered lists of the input slots, output slots
 * and parameters it declares. Versions chain through previousVersion, which holds a bean rather
 * than a uri. BeanUtilsTest saves a tool with a nested previous version and expects both versions,
 * the list order and a shared slot back.
 */
package edu.belvaren.ncsa.cet.bean.workflow;

import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A version of a workflow tool.
 */
public class WorkflowToolBean extends CETBean {
    private String title;
    private String description;
    private Date date;
    private String implementation;
    private String executor;
    /**
     * A free String; nothing here orders or compares versions by it.
     */
    private String version;
    /**
     * Typed as CETBean, so callers must cast; the test casts the loaded value to WorkflowToolBean
     * before reading its version.
     */
    private CETBean previousVersion;
    private PersonBean creator;
    private Set<PersonBean> contributors;
    /**
     * One WorkflowToolDataBean may sit in both inputs and outputs; the test places the second
     * input in outputs and reads its id back.
     */
    private List<WorkflowToolDataBean> inputs;
    private List<WorkflowToolDataBean> outputs;
    /**
     * The order of the list is the order the test expects after loading, with urn:p:2 before
     * urn:p:1.
     */
    private List<WorkflowParameterBean> parameters;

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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getImplementation() {
        return implementation;
    }

    public void setImplementation(String implementation) {
        this.implementation = implementation;
    }

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public CETBean getPreviousVersion() {
        return previousVersion;
    }

    public void setPreviousVersion(CETBean previousVersion) {
        this.previousVersion = previousVersion;
    }

    public PersonBean getCreator() {
        return creator;
    }

    public void setCreator(PersonBean creator) {
        this.creator = creator;
    }

    public Set<PersonBean> getContributors() {
        return contributors;
    }

    public void setContributors(Set<PersonBean> contributors) {
        this.contributors = contributors;
    }

    public List<WorkflowToolDataBean> getInputs() {
        return inputs;
    }

    public void setInputs(List<WorkflowToolDataBean> inputs) {
        this.inputs = inputs;
    }

    public List<WorkflowToolDataBean> getOutputs() {
        return outputs;
    }

    public void setOutputs(List<WorkflowToolDataBean> outputs) {
        this.outputs = outputs;
    }

    public List<WorkflowParameterBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<WorkflowParameterBean> parameters) {
        this.parameters = parameters;
    }
}
