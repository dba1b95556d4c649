/*
 * Describes how a workflow step bean is stored as RDF in a Tupelo bean session. getType supplies
 * the Cyberintegrator step type, and getMapping ties each WorkflowStepBean property to one Dublin
 * Core or Cyberintegrator predicate, for the inherited TupeloBeanUtil methods to use.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.workflow;

import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;
import edu.belvaren.ncsa.cet.bean.workflow.DatasetListBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowParameterBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowStepBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolBean;

import java.util.Date;
import java.util.List;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Dc;

public class WorkflowStepBeanUtil extends
        TupeloBeanUtil<WorkflowStepBean> {

    public WorkflowStepBeanUtil(BeanSession beansession) {
        super(beansession);
    }

    @Override
    public Resource getType() {
        return Cyberintegrator.STEP;
    }

    @Override
    public BeanMapping getMapping() {
        // Starts from the mapping the superclass builds, so anything it already registers is kept,
        // and adds the step-specific properties on top.
        BeanMapping map = super.getMapping();

        map.setJavaClassName(WorkflowStepBean.class.getName());
        map.addProperty(Dc.TITLE, "title", String.class);
        map.addProperty(Dc.CREATOR, "creator", PersonBean.class);
        map.addProperty(Dc.DATE, "date", Date.class);

        map.addProperty(Cyberintegrator.STEP_START_DATE, "startDate", Date.class);
        map.addProperty(Cyberintegrator.STEP_END_DATE, "endDate", Date.class);
        map.addProperty(Cyberintegrator.STEP_TOOL, "tool", WorkflowToolBean.class);
        map.addProperty(Cyberintegrator.STEP_STATE, "state", String.class);
        // Inputs, outputs and parameters are registered as List collections with DatasetListBean
        // or WorkflowParameterBean as the element type, unlike the single-valued properties above.
        map.addCollectionProperty(Cyberintegrator.STEP_INPUT, "inputs", List.class, DatasetListBean.class);
        map.addCollectionProperty(Cyberintegrator.STEP_OUTPUT, "outputs", List.class, DatasetListBean.class);
        map.addCollectionProperty(Cyberintegrator.STEP_PARAMETER, "parameters", List.class, WorkflowParameterBean.class);

        return map;
    }
}
