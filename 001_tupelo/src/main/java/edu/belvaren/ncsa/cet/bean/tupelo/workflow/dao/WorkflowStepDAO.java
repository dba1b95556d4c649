/*
 * Answers lookups about a single workflow step by running Unifier pattern queries directly against
 * the Tupelo context given to the constructor. Each query binds the step resource, walks from it
 * through a list node to that list's members, and filters the members by an identifier literal and
 * an rdf:type. The parameter lookup falls back from the step's own parameters to the defaults
 * declared on the step's tool. The input and output lookups rebuild ordered lists of dataset
 * resources from the sequence predicates.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.workflow.dao;

import edu.belvaren.ncsa.cet.bean.tupelo.workflow.Cyberintegrator;

import java.util.ArrayList;
import java.util.List;

import org.tupeloproject.kernel.Context;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.Unifier;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Vocabulary;
import org.tupeloproject.rdf.query.Pattern;
import org.tupeloproject.util.Tuple;

public class WorkflowStepDAO {
    private final Context context;

    public WorkflowStepDAO(Context context) {
        this.context = context;
    }

    /**
     * Returns the first matching parameter resource, or null when neither the step nor its tool
     * has a parameter whose id literal equals refId. Run-time values on the step take precedence,
     * because that query runs first and returns on its first row.
     */
    public Resource getStepParameter(Resource stepId, String refId) throws OperatorException {
        // check run-time parameters
        Unifier uf = new Unifier();
        uf.addPattern(new Pattern(new Object[] { stepId, Cyberintegrator.STEP_PARAMETER, "list" }));
        // The middle term is a variable, so any predicate linking the list to a member matches;
        // this is how sequence membership is matched without naming each position.
        uf.addPattern(new Pattern(new Object[] { "list", "seq", "data" }));
        uf.addPattern(new Pattern(new Object[] { "data", Cyberintegrator.PARAMETER_ID, Resource.literal(refId) }));
        uf.addPattern(new Pattern(new Object[] { "data", Vocabulary.Rdf.TYPE, Cyberintegrator.PARAMETER }));
        uf.setColumnNames(new String[] { "data" });
        context.perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            return row.get(0);
        }
        // check default parameters on tool
        uf = new Unifier();
        // The second query goes through the step's tool to the tool's parameter list, which
        // supplies the default when the step has no value of its own.
        uf.addPattern(new Pattern(new Object[] { stepId, Cyberintegrator.STEP_TOOL, "tool" }));
        uf.addPattern(new Pattern(new Object[] { "tool", Cyberintegrator.TOOL_PARAMETER, "list" }));
        uf.addPattern(new Pattern(new Object[] { "list", "seq", "data" }));
        uf.addPattern(new Pattern(new Object[] { "data", Cyberintegrator.PARAMETER_ID, Resource.literal(refId) }));
        uf.addPattern(new Pattern(new Object[] { "data", Vocabulary.Rdf.TYPE, Cyberintegrator.PARAMETER }));
        uf.setColumnNames(new String[] { "data" });
        context.perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            return row.get(0);
        }
        return null;
    }

    /**
     * Gets a list of datasets for the given refId.
     * 
     * @throws OperatorException
     */
    public List<Resource> getStepInputData(Resource stepId, String refId) throws OperatorException {
        // Two nested sequences are traversed. The step's input list holds data lists, each with an
        // id, and the one whose id equals refId points to an item list of datasets. The seq2
        // predicate is returned alongside each dataset so that the dataset can be placed by its
        // position.
        List<Resource> result = new ArrayList<Resource>();

        Unifier uf = new Unifier();
        uf.addPattern(new Pattern(new Object[] { stepId, Cyberintegrator.STEP_INPUT, "list" }));
        uf.addPattern(new Pattern(new Object[] { "list", "seq1", "datalist" }));
        uf.addPattern(new Pattern(new Object[] { "datalist", Cyberintegrator.DATALIST_ID, Resource.literal(refId) }));
        uf.addPattern(new Pattern(new Object[] { "datalist", Cyberintegrator.DATALIST_DATA, "itemlist" }));
        uf.addPattern(new Pattern(new Object[] { "itemlist", "seq2", "input" }));
        uf.addPattern(new Pattern(new Object[] { "input", Vocabulary.Rdf.TYPE, Cyberintegrator.DATASET }));
        uf.setColumnNames(new String[] { "seq2", "input" });
        context.perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            // getSequence turns the membership predicate into a position, which is used here as
            // 1-based. Rows may arrive in any order, so the list is padded with nulls up to that
            // position before the slot is set. For example, with an empty list, a row at position
            // 3 adds three nulls and then fills index 2. Positions with no matching dataset stay
            // null.
            int idx = Cyberintegrator.getSequence(row.get(0));
            if (result.size() < idx) {
                // add blank rows to pad
                for (int i = result.size(); i < idx; i++) {
                    result.add(null);
                }
            }
            result.set(idx - 1, row.get(1));
        }
        return result;
    }

    /**
     * Gets a list of datasets for the given refId.
     * 
     * @throws OperatorException
     */
    public List<Resource> getStepOutputData(Resource stepId, String refId) throws OperatorException {
        // Same traversal as getStepInputData, but starting from the step's output list; the result
        // is filled by position in the same way.
        List<Resource> result = new ArrayList<Resource>();
        Unifier uf = new Unifier();
        uf.addPattern(new Pattern(new Object[] { stepId, Cyberintegrator.STEP_OUTPUT, "list" }));
        uf.addPattern(new Pattern(new Object[] { "list", "seq1", "datalist" }));
        uf.addPattern(new Pattern(new Object[] { "datalist", Cyberintegrator.DATALIST_ID, Resource.literal(refId) }));
        uf.addPattern(new Pattern(new Object[] { "datalist", Cyberintegrator.DATALIST_DATA, "itemlist" }));
        uf.addPattern(new Pattern(new Object[] { "itemlist", "seq2", "output" }));
        uf.addPattern(new Pattern(new Object[] { "output", Vocabulary.Rdf.TYPE, Cyberintegrator.DATASET }));
        uf.setColumnNames(new String[] { "seq2", "output", "id" });
        context.perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            int idx = Cyberintegrator.getSequence(row.get(0));
            if (result.size() < idx) {
                // add blank rows to pad
                for (int i = result.size(); i < idx; i++) {
                    result.add(null);
                }
            }
            result.set(idx - 1, row.get(1));
        }
        return result;
    }

}
