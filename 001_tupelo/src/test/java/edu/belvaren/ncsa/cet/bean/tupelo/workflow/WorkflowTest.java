/*
 * Exercises the Tupelo-backed workflow helpers against one in-memory store. Tool beans are saved
 * through the session, or raw triples are added straight to the context, and then read back
 * through WorkflowToolBeanUtil and the two DAOs. The helpers tool, typed and member build version
 * chains, typed resources and numbered RDF container entries, so each test sets up exactly the
 * graph its lookups need. JUnit creates a new test instance for each test, so every test starts
 * with an empty graph.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.workflow;

import static org.junit.jupiter.api.Assertions.*;

import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.tupelo.workflow.dao.WorkflowStepDAO;
import edu.belvaren.ncsa.cet.bean.tupelo.workflow.dao.WorkflowToolDataDAO;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowStepBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolDataBean;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.impl.MemoryContext;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.terms.Rdf;

class WorkflowTest {
    /**
     * The session and the util both sit over this one context, so beans saved through the session
     * and triples added directly are visible to the same queries.
     */
    MemoryContext context = new MemoryContext();
    BeanSession session = new BeanSession(context);
    WorkflowToolBeanUtil tools = new WorkflowToolBeanUtil(session);

    /**
     * Saves a tool bean whose date is the given milliseconds since the epoch and whose previous
     * version is previous. Calls chained as tool(..., v1) therefore build a version history,
     * oldest first.
     */
    WorkflowToolBean tool(String version, long date, WorkflowToolBean previous) throws OperatorException {
        WorkflowToolBean tool = new WorkflowToolBean();
        tool.setVersion(version);
        tool.setDate(new Date(date));
        tool.setPreviousVersion(previous);
        session.save(tool);
        return tool;
    }

    /**
     * Reduces beans to their URI strings so that results can be compared as sets, ignoring order
     * and bean identity.
     */
    static Set<String> uris(Collection<? extends CETBean> beans) {
        Set<String> uris = new HashSet<String>();
        for (CETBean b : beans) {
            uris.add(b.getUri());
        }
        return uris;
    }

    /**
     * Records item as the n-th member of a container through the rdf:_n property built from the
     * RDF namespace; for example, n = 3 gives rdf:_3. n is a 1-based position, not an insertion
     * count.
     */
    void member(Resource list, int n, Resource item) throws OperatorException {
        context.addTriples(new Triple(list, Resource.uriRef(Rdf.NS + "_" + n), item));
    }

    /**
     * Creates a URI resource, asserts its rdf:type and returns it so further triples can be added.
     */
    Resource typed(String uri, Resource type) throws OperatorException {
        Resource r = Resource.uriRef(uri);
        context.addTriples(new Triple(r, Rdf.TYPE, type));
        return r;
    }

    @Test
    void latestTool() throws Exception {
        // For the chain v1 ← v2 ← v3, the newest version v3 is expected whichever version the
        // lookup starts from, whether given as a Resource or as the bean.
        WorkflowToolBean v1 = tool("1", 1, null);
        WorkflowToolBean v2 = tool("2", 2, v1);
        WorkflowToolBean v3 = tool("3", 3, v2);
        for (WorkflowToolBean v : List.of(v1, v2, v3)) {
            assertEquals(v3.getUri(), tools.getLatestTool(Resource.uriRef(v.getUri())).getUri());
        }
        assertEquals(v3.getUri(), tools.getLatestTool(v1).getUri());
        // A second successor of v1, dated 9, is later than v3 (dated 3). It is expected even when
        // the lookup starts from v3, so the search must cover the whole version tree, not only the
        // successors of the starting version.
        WorkflowToolBean branch = tool("2b", 9, v1);
        assertEquals(branch.getUri(), tools.getLatestTool(v3).getUri());

        // a and b name each other as previous version. The lookup must still end despite the
        // cycle, and it should pick b, whose date 2 is the later one.
        WorkflowToolBean a = new WorkflowToolBean();
        WorkflowToolBean b = new WorkflowToolBean();
        a.setDate(new Date(1));
        b.setDate(new Date(2));
        a.setPreviousVersion(b);
        b.setPreviousVersion(a);
        session.save(a);
        assertEquals(b.getUri(), tools.getLatestTool(a).getUri());
    }

    @Test
    void allOnlyLatest() throws Exception {
        // Builds two chains: v1 ← v2, and w1 ← w2, where the newest version w2 is deleted.
        WorkflowToolBean v1 = tool("1", 1, null);
        WorkflowToolBean v2 = tool("2", 2, v1);
        WorkflowToolBean w1 = tool("1", 1, null);
        WorkflowToolBean w2 = new WorkflowToolBean();
        w2.setDate(new Date(2));
        w2.setPreviousVersion(w1);
        w2.setDeleted(true);
        session.save(w2);
        // With deleted tools excluded and only the newest of each chain kept, the w chain
        // disappears entirely: w1 is not returned in place of the deleted w2.
        assertEquals(Set.of(v2.getUri()), uris(tools.getAll(false, true)));
        // Admitting deleted tools brings w2 back as the newest version of the w chain.
        assertEquals(Set.of(v2.getUri(), w2.getUri()), uris(tools.getAll(true, true)));
        // Without the newest-only filter, every non-deleted version is returned, so v1 and w1
        // appear alongside v2.
        assertEquals(Set.of(v1.getUri(), v2.getUri(), w1.getUri()), uris(tools.getAll(false, false)));
    }

    @Test
    void nextVersion() throws Exception {
        // Each pair is a version and its expected successor. A numeric last dot-separated part is
        // incremented (1.2 → 1.3), a non-numeric last part gets .1 appended (1.x → 1.x.1), and the
        // empty version starts at 1.
        String[][] cases = { { "3", "4" }, { "1.2", "1.3" }, { "beta", "beta.1" }, { "1.x", "1.x.1" }, { "", "1" } };
        for (String[] c : cases) {
            WorkflowToolBean tool = new WorkflowToolBean();
            tool.setVersion(c[0]);
            assertEquals(c[1], tools.getNextVersion(tool, false));
        }
        // A null tool, a null resource and a resource with no saved tool all start numbering at 1.
        assertEquals("1", tools.getNextVersion((WorkflowToolBean) null, false));
        assertEquals("1", tools.getNextVersion((Resource) null, false));
        assertEquals("1", tools.getNextVersion(Resource.uriRef("urn:unknown"), false));
        WorkflowToolBean v1 = tool("1.0", 1, null);
        tool("1.1", 2, v1);
        // With false, the next version is computed from v1's own 1.0, giving 1.1 even though 1.1
        // already exists. With true, it is computed from the newest version 1.1, giving 1.2.
        assertEquals("1.1", tools.getNextVersion(Resource.uriRef(v1.getUri()), false));
        assertEquals("1.2", tools.getNextVersion(Resource.uriRef(v1.getUri()), true));
    }

    @Test
    void toolDataOfStep() throws Exception {
        // These utilities are built only for whatever their constructors do to the shared session;
        // the instances themselves are discarded.
        new WorkflowToolDataBeanUtil(session);
        new WorkflowStepBeanUtil(session);
        WorkflowToolBean tool = new WorkflowToolBean();
        WorkflowToolDataBean[] data = new WorkflowToolDataBean[3];
        for (int i = 0; i < data.length; i++) {
            data[i] = new WorkflowToolDataBean();
            data[i].setId("d" + i);
        }
        // Ids d0 and d1 are inputs and d2 is the only output, so each id belongs to exactly one
        // side.
        tool.setInputs(List.of(data[0], data[1]));
        tool.setOutputs(List.of(data[2]));
        WorkflowStepBean step = new WorkflowStepBean();
        step.setTool(tool);
        // The lookups below expect the data beans' URIs to be reachable from this saved step
        // through its tool.
        Resource stepId = session.save(step);
        // A step with no tool, used for the case where no data can be found.
        Resource bare = session.save(new WorkflowStepBean());

        WorkflowToolDataDAO dao = new WorkflowToolDataDAO(context);
        assertEquals(Resource.uriRef(data[1].getUri()), dao.getInputData(stepId, "d1"));
        assertEquals(Resource.uriRef(data[2].getUri()), dao.getOutputData(stepId, "d2"));
        // d2 exists only among the outputs, so an input lookup returns null, and a step without a
        // tool yields null for any id.
        assertNull(dao.getInputData(stepId, "d2"));
        assertNull(dao.getOutputData(bare, "d2"));
    }

    @Test
    void stepParameter() throws Exception {
        // The step has its own parameter list and its tool has another. Parameter id a appears in
        // both lists; b appears only on the tool.
        Resource step = Resource.uriRef("urn:step");
        Resource tool = Resource.uriRef("urn:tool");
        context.addTriples(new Triple(step, Cyberintegrator.STEP_TOOL, tool),
                new Triple(step, Cyberintegrator.STEP_PARAMETER, Resource.uriRef("urn:step-params")),
                new Triple(tool, Cyberintegrator.TOOL_PARAMETER, Resource.uriRef("urn:tool-params")));
        // Each row gives a parameter URI, its id and the list that holds it. The position i + 1
        // assigns rdf:_1, _2 and _3 across the two lists.
        String[][] parameters = { { "urn:step-a", "a", "urn:step-params" }, { "urn:tool-a", "a", "urn:tool-params" },
                { "urn:tool-b", "b", "urn:tool-params" } };
        for (int i = 0; i < parameters.length; i++) {
            Resource p = typed(parameters[i][0], Cyberintegrator.PARAMETER);
            context.addTriples(new Triple(p, Cyberintegrator.PARAMETER_ID, Resource.literal(parameters[i][1])));
            member(Resource.uriRef(parameters[i][2]), i + 1, p);
        }
        WorkflowStepDAO dao = new WorkflowStepDAO(context);
        // The step's own a takes precedence over the tool's a, b falls back to the tool, and an id
        // found in neither list yields null.
        assertEquals(Resource.uriRef("urn:step-a"), dao.getStepParameter(step, "a"));
        assertEquals(Resource.uriRef("urn:tool-b"), dao.getStepParameter(step, "b"));
        assertNull(dao.getStepParameter(step, "c"));
    }

    @Test
    void stepData() throws Exception {
        Resource step = Resource.uriRef("urn:step");
        Resource[] sets = new Resource[4];
        for (int i = 0; i < sets.length; i++) {
            sets[i] = typed("urn:dataset:" + i, Cyberintegrator.DATASET);
        }
        // Each row gives a data-list id, the step predicate it hangs from, and then
        // position/dataset pairs. Positions are listed out of order, and in has a gap at position
        // 2.
        Object[][] lists = { { "in", Cyberintegrator.STEP_INPUT, 3, sets[2], 1, sets[0] }, { "other", Cyberintegrator.STEP_INPUT, 1, sets[1] },
                { "out", Cyberintegrator.STEP_OUTPUT, 2, sets[3], 1, sets[1] } };
        for (int i = 0; i < lists.length; i++) {
            Resource datalist = Resource.uriRef("urn:datalist:" + lists[i][0]);
            Resource items = Resource.uriRef("urn:items:" + lists[i][0]);
            // The outer container is named after the predicate, so in and other share one input
            // container at positions 1 and 2, while out sits alone at position 3 of the output
            // container.
            Resource outer = Resource.uriRef("urn:list:" + lists[i][1]);
            context.addTriples(new Triple(step, (Resource) lists[i][1], outer),
                    new Triple(datalist, Cyberintegrator.DATALIST_ID, Resource.literal((String) lists[i][0])),
                    new Triple(datalist, Cyberintegrator.DATALIST_DATA, items));
            member(outer, i + 1, datalist);
            // Walks the position/dataset pairs from index 2 in steps of two.
            for (int j = 2; j < lists[i].length; j += 2) {
                member(items, (Integer) lists[i][j], (Resource) lists[i][j + 1]);
            }
        }
        WorkflowStepDAO dao = new WorkflowStepDAO(context);
        // Members come back ordered by position, and the missing position 2 of in is filled with
        // null.
        assertEquals(Arrays.asList(sets[0], null, sets[2]), dao.getStepInputData(step, "in"));
        assertEquals(List.of(sets[1]), dao.getStepInputData(step, "other"));
        // An unknown id yields an empty list, not null.
        assertEquals(List.of(), dao.getStepInputData(step, "unknown"));
        // out was filled as _2 then _1, but the datasets are expected back in position order.
        assertEquals(List.of(sets[1], sets[3]), dao.getStepOutputData(step, "out"));
    }
}
