/*
 * Finds the descriptor of a named input or output slot on the tool used by a workflow step, by
 * running Unifier queries against a Tupelo context. Both methods follow the step to its tool and
 * then to the tool's input or output list. They match any list member typed as tool data whose id
 * literal equals refId, and return the first such resource, or null if none matches.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.workflow.dao;

import edu.belvaren.ncsa.cet.bean.tupelo.workflow.Cyberintegrator;

import org.tupeloproject.kernel.Context;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.Unifier;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Vocabulary;
import org.tupeloproject.rdf.query.Pattern;
import org.tupeloproject.util.Tuple;

public class WorkflowToolDataDAO {
    private final Context context;

    public WorkflowToolDataDAO(Context context) {
        this.context = context;
    }

    /**
     * Looks in the tool's input list. It returns null when the step has no tool, or when the tool
     * declares no input with this id.
     */
    public Resource getInputData(Resource stepId, String refId) throws OperatorException {
        Unifier uf = new Unifier();
        uf.addPattern(new Pattern(new Object[] { stepId, Cyberintegrator.STEP_TOOL, "tool" }));
        uf.addPattern(new Pattern(new Object[] { "tool", Cyberintegrator.TOOL_INPUT, "list" }));
        uf.addPattern(new Pattern(new Object[] { "list", "seq", "data" }));
        uf.addPattern(new Pattern(new Object[] { "data", Cyberintegrator.TOOL_DATA_ID, Resource.literal(refId) }));
        uf.addPattern(new Pattern(new Object[] { "data", Vocabulary.Rdf.TYPE, Cyberintegrator.TOOL_DATA }));
        uf.setColumnNames(new String[] { "data" });
        context.perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            return row.get(0);
        }
        return null;
    }

    /**
     * Same query as getInputData, but over the tool's output list.
     */
    public Resource getOutputData(Resource stepId, String refId) throws OperatorException {
        Unifier uf = new Unifier();
        uf.addPattern(new Pattern(new Object[] { stepId, Cyberintegrator.STEP_TOOL, "tool" }));
        uf.addPattern(new Pattern(new Object[] { "tool", Cyberintegrator.TOOL_OUTPUT, "list" }));
        uf.addPattern(new Pattern(new Object[] { "list", "seq", "data" }));
        uf.addPattern(new Pattern(new Object[] { "data", Cyberintegrator.TOOL_DATA_ID, Resource.literal(refId) }));
        uf.addPattern(new Pattern(new Object[] { "data", Vocabulary.Rdf.TYPE, Cyberintegrator.TOOL_DATA }));
        uf.setColumnNames(new String[] { "data" });
        context.perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            return row.get(0);
        }
        return null;
    }

}
