/*
 * Defines the RDF form of a WorkflowToolDataBean, the element type a tool uses for its input and
 * output slots, for a Tupelo bean session. getType names the Cyberintegrator type, and getMapping
 * ties each bean field to a Dublin Core or Cyberintegrator predicate, with minimum and maximum
 * mapped as primitive ints.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.workflow;

import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolDataBean;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Dc;

public class WorkflowToolDataBeanUtil extends
        TupeloBeanUtil<WorkflowToolDataBean> {

    public WorkflowToolDataBeanUtil(BeanSession beansession) {
        super(beansession);
    }

    @Override
    public Resource getType() {
        return Cyberintegrator.TOOL_DATA;
    }

    @Override
    public BeanMapping getMapping() {
        BeanMapping map = super.getMapping();

        map.setJavaClassName(WorkflowToolDataBean.class.getName());
        map.addProperty(Dc.TITLE, "title", String.class);
        map.addProperty(Dc.DESCRIPTION, "description", String.class);
        map.addProperty(Dc.FORMAT, "mimeType", String.class);
        map.addProperty(Cyberintegrator.TOOL_DATA_ID, "id", String.class);
        map.addProperty(Cyberintegrator.TOOL_DATA_FILENAME, "filename", String.class);
        map.addProperty(Cyberintegrator.TOOL_DATA_MINIMUM, "minimum", int.class);
        map.addProperty(Cyberintegrator.TOOL_DATA_MAXIMUM, "maximum", int.class);

        return map;
    }

}
