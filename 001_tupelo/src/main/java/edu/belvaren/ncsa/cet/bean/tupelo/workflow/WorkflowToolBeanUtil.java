/*
 * Stores workflow tool beans in a Tupelo bean session and navigates their version history. getType
 * and getMapping define the RDF form of a WorkflowToolBean. The getLatestTool variants walk
 * previous-version links in both directions through the session context and pick the tool with the
 * latest date. getAll can reduce a listing to one newest tool per history, and getNextVersion
 * derives a version string from a tool or from its newest relative. A set of visited URIs is
 * passed through the recursive walk so each tool is expanded once.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.workflow;

import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.tupelo.TupeloBeanUtil;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowParameterBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolDataBean;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.OperatorException;
import org.tupeloproject.kernel.Unifier;
import org.tupeloproject.kernel.beans.reflect.BeanMapping;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Cet;
import org.tupeloproject.rdf.terms.Dc;
import org.tupeloproject.rdf.terms.Rdf;
import org.tupeloproject.util.Tuple;

public class WorkflowToolBeanUtil extends TupeloBeanUtil<WorkflowToolBean> {
    /**
     * Version string returned when there is no tool, or when the base tool has no version.
     */
    private static final String NO_VERSION = "1";

    public WorkflowToolBeanUtil(BeanSession beansession) {
        super(beansession);
    }

    @Override
    public Resource getType() {
        return Cyberintegrator.TOOL;
    }

    /**
     * With onlyLatest false this is just getAll(getDeleted). Otherwise one seen set is shared
     * across the whole loop: each walk marks every tool of its history as seen, so later members
     * of the same history are skipped and each history contributes at most one tool. The newest
     * tool is kept only if it is among the tools getAll(getDeleted) returned. The result is a
     * HashSet, so the listing order is not kept.
     */
    public Collection<WorkflowToolBean> getAll(boolean getDeleted, boolean onlyLatest) throws Exception {
        Collection<WorkflowToolBean> allTools = getAll(getDeleted);
        if (!onlyLatest) {
            return allTools;
        }

        Set<Resource> seen = new HashSet<Resource>();
        Set<WorkflowToolBean> result = new HashSet<WorkflowToolBean>();
        for (WorkflowToolBean wtb : allTools) {
            Resource r = Resource.uriRef(wtb.getUri());
            if (!seen.contains(r)) {
                // add it to seen and follow its history
                seen.add(r);

                WorkflowToolBean latest = getLatestTool(wtb, seen);
                if (allTools.contains(latest)) {
                    result.add(latest);
                }
            }
        }
        return result;
    }

    public WorkflowToolBean getLatestTool(Resource tool) throws OperatorException {
        return getLatestTool(get(tool));
    }

    /**
     * Seeds the visited set with the starting tool so the walk never comes back to it.
     */
    public WorkflowToolBean getLatestTool(WorkflowToolBean wtb) throws OperatorException {
        Set<Resource> seen = new HashSet<Resource>();
        seen.add(Resource.uriRef(wtb.getUri()));
        return getLatestTool(wtb, seen);
    }

    /**
     * Depth-first walk over previous-version links. Tools that name this one as their previous
     * version (newer ones) are searched first, then the tools this one names as previous. Each
     * unvisited neighbour is marked seen before recursing, which stops cycles and repeat visits. A
     * subtree's best tool replaces the current candidate only if its date is strictly later, so on
     * equal dates the tool found first wins. Example: A <- B <- C with dates 1, 2, 3, starting at
     * B, returns C.
     */
    private WorkflowToolBean getLatestTool(WorkflowToolBean wtb, Set<Resource> seen) throws OperatorException {
        // iterate along the tree and find the "latest" one
        WorkflowToolBean latest = wtb;

        // first look up in search for any that claim this one as a previous version
        Unifier uf = new Unifier();
        uf.addPattern("tool", Cet.HAS_PREVIOUS_VERSION, Resource.uriRef(latest.getUri()));
        // Restricting matches to resources typed as tools keeps other resources carrying a
        // previous-version link out of the walk.
        uf.addPattern("tool", Rdf.TYPE, Cyberintegrator.TOOL);
        uf.setColumnNames(new String[] { "tool" });
        getBeanSession().getContext().perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            if (!seen.contains(row.get(0))) {
                seen.add(row.get(0));
                WorkflowToolBean maybe = getLatestTool(get(row.get(0)), seen);
                if (compareTool(latest, maybe) < 0) {
                    latest = maybe;
                }
            }
        }
        // next look down, from this tool to a previous version
        uf = new Unifier();
        // Uses wtb rather than latest, because latest may already have been replaced by a newer
        // tool found above; the downward search has to start from the tool being expanded.
        uf.addPattern(Resource.uriRef(wtb.getUri()), Cet.HAS_PREVIOUS_VERSION, "tool");
        uf.addPattern("tool", Rdf.TYPE, Cyberintegrator.TOOL);
        uf.setColumnNames(new String[] { "tool" });
        getBeanSession().getContext().perform(uf);
        for (Tuple<Resource> row : uf.getResult()) {
            if (!seen.contains(row.get(0))) {
                seen.add(row.get(0));
                WorkflowToolBean maybe = getLatestTool(get(row.get(0)), seen);
                if (compareTool(latest, maybe) < 0) {
                    latest = maybe;
                }
            }
        }
        return latest;
    }

    /**
     * Orders tools by date only; a negative result means w1 is older than w2.
     */
    private int compareTool(WorkflowToolBean w1, WorkflowToolBean w2) {
        return w1.getDate().compareTo(w2.getDate());
    }

    /**
     * A null resource yields NO_VERSION without any lookup; otherwise the tool is loaded and
     * handed to the bean overload.
     */
    public String getNextVersion(Resource tool, boolean findLatest) throws OperatorException {
        if (tool == null) {
            return NO_VERSION;
        }
        return getNextVersion(get(tool), findLatest);
    }

    /**
     * Figure out the next version of the given tool. If findLatest is set, the
     * latest version is used as the base. If the last part of the version
     * (after the last ".", or the whole version) is an integer it is
     * incremented, otherwise ".1" is appended.
     * 
     * @param tool
     *            the tool to base the version on
     * @param findLatest
     *            whether to start from the latest version of the tool
     * @return the next version
     * @throws OperatorException
     */
    public String getNextVersion(WorkflowToolBean tool, boolean findLatest) throws OperatorException {
        if (tool == null) {
            return NO_VERSION;
        }
        
        WorkflowToolBean latest = tool;
        if (findLatest) {
            latest = getLatestTool(tool);
        }
        String version = latest.getVersion();
        if (version == null || version.equals("")) {
            return NO_VERSION;
        }
        // Only the part after the last dot is incremented and the prefix is kept: "1.2" becomes
        // "1.3" and "3" becomes "4". A non-numeric last part gets ".1" appended, so "beta" becomes
        // "beta.1" and "1.rc" becomes "1.rc.1".
        int idx = version.lastIndexOf(".");
        if (idx == -1) {
            // see if we can do integers
            try {
                int x = Integer.parseInt(version);
                x++;
                version = Integer.toString(x);
            } catch (NumberFormatException nfe) {
                // it's not
                version += ".1";
            }
        } else {
            // see if we can do integers
            try {
                int x = Integer.parseInt(version.substring(idx + 1));
                x++;
                version = version.substring(0, idx + 1) + Integer.toString(x);
            } catch (NumberFormatException nfe) {
                // it's not
                version += ".1";
            }
        }
        return version;
    }

    /**
     * Extends the superclass mapping with the tool properties. Inputs, outputs and parameters are
     * List collections, while contributors is registered without a collection class.
     */
    @Override
    public BeanMapping getMapping() {
        BeanMapping map = super.getMapping();

        map.setJavaClassName(WorkflowToolBean.class.getName());
        map.addProperty(Dc.TITLE, "title", String.class);
        map.addProperty(Dc.DESCRIPTION, "description", String.class);
        map.addProperty(Dc.DATE, "date", Date.class);
        map.addProperty(Cyberintegrator.TOOL_IMPLEMENTATION, "implementation", String.class);
        map.addProperty(Cyberintegrator.TOOL_EXECUTOR, "executor", String.class);
        map.addProperty(Cyberintegrator.VERSION_NUMBER, "version", String.class);
        map.addProperty(Cyberintegrator.PREVIOUS_VERSION, "previousVersion", CETBean.class);
        map.addProperty(Dc.CREATOR, "creator", PersonBean.class);
        map.addCollectionProperty(Dc.CONTRIBUTOR, "contributors", PersonBean.class);
        map.addCollectionProperty(Cyberintegrator.TOOL_INPUT, "inputs", List.class, WorkflowToolDataBean.class);
        map.addCollectionProperty(Cyberintegrator.TOOL_OUTPUT, "outputs", List.class, WorkflowToolDataBean.class);
        map.addCollectionProperty(Cyberintegrator.TOOL_PARAMETER, "parameters", List.class, WorkflowParameterBean.class);

        return map;
    }
}
