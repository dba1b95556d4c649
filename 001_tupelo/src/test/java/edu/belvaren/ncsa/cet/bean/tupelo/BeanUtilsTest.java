/*
 * Checks that each bean kind survives a save and a load through Tupelo bean sessions. Every bean
 * is written through one session that has all mappings and read through a second session on the
 * same context that has only the mappings of the utils a test builds on it. Each test fills a
 * bean, saves it to get its subject, builds the utils it needs on the loading session, fetches the
 * subject and compares fields. Related beans are compared by uri, because CETBean has no equals.
 */
package edu.belvaren.ncsa.cet.bean.tupelo;

import static org.junit.jupiter.api.Assertions.*;

import edu.belvaren.ncsa.cet.bean.AnnotationBean;
import edu.belvaren.ncsa.cet.bean.CETBean;
import edu.belvaren.ncsa.cet.bean.PersonBean;
import edu.belvaren.ncsa.cet.bean.RankEventBean;
import edu.belvaren.ncsa.cet.bean.TagEventBean;
import edu.belvaren.ncsa.cet.bean.medici.ExtractorJobBean;
import edu.belvaren.ncsa.cet.bean.medici.ExtractorQueueBean;
import edu.belvaren.ncsa.cet.bean.sdl.FastSDLBean;
import edu.belvaren.ncsa.cet.bean.sdl.FileBean;
import edu.belvaren.ncsa.cet.bean.sdl.FileVersionBean;
import edu.belvaren.ncsa.cet.bean.sdl.FolderBean;
import edu.belvaren.ncsa.cet.bean.sdl.ObjectMappingBean;
import edu.belvaren.ncsa.cet.bean.sdl.StringMappingBean;
import edu.belvaren.ncsa.cet.bean.tupelo.medici.ExtractorJobBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.medici.ExtractorQueueBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.sdl.FileBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.sdl.FileVersionBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.sdl.FolderBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.sdl.MappingBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.workflow.WorkflowStepBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.workflow.WorkflowToolBeanUtil;
import edu.belvaren.ncsa.cet.bean.tupelo.workflow.WorkflowToolDataBeanUtil;
import edu.belvaren.ncsa.cet.bean.workflow.DatasetListBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowParameterBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowStepBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolBean;
import edu.belvaren.ncsa.cet.bean.workflow.WorkflowToolDataBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.tupeloproject.kernel.BeanSession;
import org.tupeloproject.kernel.impl.MemoryContext;
import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.Triple;
import org.tupeloproject.rdf.terms.Rdfs;

/**
 * Beans are saved through a session that knows every mapping, and loaded through a second session
 * on the same context that knows only the utils each test creates.
 */
class BeanUtilsTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty
     * MemoryContext and new sessions.
     */
    MemoryContext context = new MemoryContext();
    BeanSession saving = new BeanSession(context);
    /**
     * Both sessions share the one context, so what saving writes is what loading reads.
     */
    BeanSession loading = new BeanSession(context);

    /**
     * Builds every util on saving only for what its constructor does: it adds the util's mappings
     * to the session. The util objects themselves are then dropped.
     */
    BeanUtilsTest() {
        new ExtractorJobBeanUtil(saving);
        new ExtractorQueueBeanUtil(saving);
        new FileBeanUtil(saving);
        new FileVersionBeanUtil(saving);
        new FolderBeanUtil(saving);
        new MappingBeanUtil(saving);
        new WorkflowToolDataBeanUtil(saving);
        new WorkflowToolBeanUtil(saving);
        new WorkflowStepBeanUtil(saving);
    }

    /**
     * Makes a bean of any kind that carries only a uri, for related beans whose other fields the
     * tests do not check; maker is a constructor reference such as PersonBean::new.
     */
    static <T extends CETBean> T bean(Supplier<T> maker, String uri) {
        T bean = maker.get();
        bean.setUri(uri);
        return bean;
    }

    /**
     * Reduces beans to their uris, because CETBean has no equals; the result is a Set, so order
     * and duplicates are ignored.
     */
    static Set<String> uris(Collection<? extends CETBean> beans) {
        Set<String> uris = new HashSet<String>();
        for (CETBean b : beans) {
            uris.add(b.getUri());
        }
        return uris;
    }

    /**
     * Like uris, but keeps order and duplicates, for list fields whose order must survive the
     * round trip.
     */
    static List<String> uriList(List<? extends CETBean> beans) {
        List<String> uris = new ArrayList<String>();
        for (CETBean b : beans) {
            uris.add(b.getUri());
        }
        return uris;
    }

    @Test
    void extractorJob() throws Exception {
        ExtractorJobBean job = new ExtractorJobBean();
        job.setJobid("job-1");
        job.setDataset("urn:dataset");
        job.setQueue("images");
        job.setServer("worker");
        job.setStartTime(new Date(1000));
        job.setEndTime(new Date(2000));
        // The job had no uri set; the later comparison with job.getUri() relies on save filling it
        // in.
        Resource subject = saving.save(job);
        ExtractorJobBean gone = new ExtractorJobBean();
        // A second job marked deleted, so getAll(false) and getAll(true) differ by exactly this
        // bean.
        gone.setDeleted(true);
        saving.save(gone);

        ExtractorJobBeanUtil util = new ExtractorJobBeanUtil(loading);
        ExtractorJobBean back = util.get(subject);
        assertEquals(job.getUri(), back.getUri());
        assertEquals("job-1", back.getJobid());
        assertEquals("urn:dataset", back.getDataset());
        assertEquals("images", back.getQueue());
        assertEquals("worker", back.getServer());
        assertEquals(new Date(1000), back.getStartTime());
        assertEquals(new Date(2000), back.getEndTime());
        // A second get of the same subject must return the very same instance, not merely an equal
        // one.
        assertSame(back, util.get(subject));
        // getAll(false) leaves out beans whose deleted flag is true, so only the job remains;
        // getAll(true) must return both uris.
        assertEquals(Set.of(job.getUri()), uris(util.getAll(false)));
        assertEquals(Set.of(job.getUri(), gone.getUri()), uris(util.getAll(true)));
        // A subject that was never saved must give null rather than an exception.
        assertNull(util.get(Resource.uriRef("urn:never-saved")));
    }

    @Test
    void extractorQueue() throws Exception {
        ExtractorQueueBean queue = new ExtractorQueueBean();
        queue.setQueueid("q1");
        queue.setName("images");
        queue.setMimetypes(Set.of("image/png", "image/jpeg"));
        Resource subject = saving.save(queue);
        // Reads the context's triples directly: the queue's name must also be written as an
        // rdfs:label triple on its subject.
        assertTrue(context.getTriples().contains(new Triple(subject, Rdfs.LABEL, Resource.literal("images"))));

        ExtractorQueueBean back = new ExtractorQueueBeanUtil(loading).get(subject);
        assertEquals("q1", back.getQueueid());
        assertEquals("images", back.getName());
        // Set equality, so the order of the MIME types does not matter.
        assertEquals(Set.of("image/png", "image/jpeg"), back.getMimetypes());
    }

    @Test
    void fileWithVersions() throws Exception {
        FileVersionBean v1 = new FileVersionBean();
        v1.setTitle("first");
        v1.setSize(10);
        FileVersionBean v2 = new FileVersionBean();
        v2.setTitle("second");
        v2.setSize(20);
        FileBean file = new FileBean();
        file.setTitle("report.pdf");
        file.setCreator(bean(PersonBean::new, "urn:person:ann"));
        file.setSize(20);
        file.setRankValue(4.5);
        file.setDateCreated(new Date(5000));
        // Set.of accepts v1 and v2 as distinct because beans compare by identity. Only the file is
        // saved; the versions must reach the store through it.
        file.setFileVersions(Set.of(v1, v2));
        Resource subject = saving.save(file);

        // Puts the FileVersion mapping on the loading session before the file is read, so the
        // nested versions can be built as FileVersionBeans.
        new FileVersionBeanUtil(loading);
        FileBean back = new FileBeanUtil(loading).get(subject);
        assertEquals("report.pdf", back.getTitle());
        // The creator was saved as a reference that carries only a uri, so only the uri is
        // checked.
        assertEquals("urn:person:ann", back.getCreator().getUri());
        assertEquals(20, back.getSize());
        assertEquals(4.5, back.getRankValue());
        assertEquals(new Date(5000), back.getDateCreated());
        assertEquals(2, back.getFileVersions().size());
        for (FileVersionBean v : back.getFileVersions()) {
            // The loaded set has no order, so each version is matched by title: the one titled
            // "first" must have size 10, and any other must have size 20.
            assertEquals(v.getTitle().equals("first") ? 10 : 20, v.getSize());
        }
    }

    @Test
    void fileVersionEvents() throws Exception {
        FileVersionBean version = new FileVersionBean();
        version.setVersionNum("2");
        // Each related bean carries only a uri; the assertions check that every set keeps exactly
        // those uris.
        version.setTagEvents(Set.of(bean(TagEventBean::new, "urn:tag:1")));
        version.setRankEvents(Set.of(bean(RankEventBean::new, "urn:rank:1")));
        version.setContributors(Set.of(bean(PersonBean::new, "urn:person:a"), bean(PersonBean::new, "urn:person:b")));
        version.setAnnotations(Set.of(bean(AnnotationBean::new, "urn:note:1")));
        Resource subject = saving.save(version);

        FileVersionBean back = new FileVersionBeanUtil(loading).get(subject);
        assertEquals("2", back.getVersionNum());
        assertEquals(Set.of("urn:tag:1"), uris(back.getTagEvents()));
        assertEquals(Set.of("urn:rank:1"), uris(back.getRankEvents()));
        assertEquals(Set.of("urn:person:a", "urn:person:b"), uris(back.getContributors()));
        assertEquals(Set.of("urn:note:1"), uris(back.getAnnotations()));
    }

    @Test
    void folderWithChildren() throws Exception {
        FolderBean folder = new FolderBean();
        folder.setTitle("docs");
        // Children are plain uri strings, so no child util is needed on the loading session.
        folder.setChildren(Set.of("urn:file:1", "urn:file:2"));
        Resource subject = saving.save(folder);

        FolderBean back = new FolderBeanUtil(loading).get(subject);
        assertEquals("docs", back.getTitle());
        assertEquals(Set.of("urn:file:1", "urn:file:2"), back.getChildren());
    }

    @Test
    void mappings() throws Exception {
        FastSDLBean fast = new FastSDLBean();
        fast.setTitle("docs");
        fast.setParent("urn:root");
        fast.setSize(3);
        // A FastSDLBean nested in an ObjectMappingBean, with its own children map, checks two
        // levels of maps at once.
        fast.setChildrenMap(Map.of("a.txt", "urn:file:a"));
        ObjectMappingBean objects = new ObjectMappingBean();
        objects.setObjectMap(Map.of("docs", fast));
        StringMappingBean strings = new StringMappingBean();
        strings.setStringMap(Map.of("label", "value"));
        Resource objectsSubject = saving.save(objects);
        Resource stringsSubject = saving.save(strings);

        // The only util built on the loading session, so it must read both mapping kinds and the
        // nested FastSDLBean; its results are cast to the concrete class.
        MappingBeanUtil util = new MappingBeanUtil(loading);
        FastSDLBean back = ((ObjectMappingBean) util.get(objectsSubject)).getObjectMap().get("docs");
        assertEquals("docs", back.getTitle());
        assertEquals("urn:root", back.getParent());
        assertEquals(3, back.getSize());
        assertEquals(Map.of("a.txt", "urn:file:a"), back.getChildrenMap());
        assertEquals(Map.of("label", "value"), ((StringMappingBean) util.get(stringsSubject)).getStringMap());
    }

    @Test
    void workflowToolData() throws Exception {
        WorkflowToolDataBean data = new WorkflowToolDataBean();
        data.setId("in-1");
        data.setFilename("input.csv");
        data.setMimeType("text/csv");
        data.setMinimum(1);
        data.setMaximum(3);
        // title and description stay null and are not checked.
        Resource subject = saving.save(data);

        WorkflowToolDataBean back = new WorkflowToolDataBeanUtil(loading).get(subject);
        assertEquals("in-1", back.getId());
        assertEquals("input.csv", back.getFilename());
        assertEquals("text/csv", back.getMimeType());
        assertEquals(1, back.getMinimum());
        assertEquals(3, back.getMaximum());
    }

    @Test
    void workflowTool() throws Exception {
        // previous has no uri and is never saved on its own; it reaches the store only through the
        // tool's previousVersion.
        WorkflowToolBean previous = new WorkflowToolBean();
        previous.setTitle("convert");
        previous.setVersion("1");
        WorkflowToolBean tool = new WorkflowToolBean();
        tool.setTitle("convert");
        tool.setVersion("2");
        tool.setPreviousVersion(previous);
        tool.setContributors(Set.of(bean(PersonBean::new, "urn:person:a")));
        List<WorkflowToolDataBean> inputs = new ArrayList<WorkflowToolDataBean>();
        // The ids c, a, b are out of alphabetical order, so a load that sorted the slots would
        // fail the order checks below.
        for (String id : List.of("c", "a", "b")) {
            WorkflowToolDataBean in = new WorkflowToolDataBean();
            in.setId(id);
            inputs.add(in);
        }
        tool.setInputs(inputs);
        // outputs reuses the second input, whose id is "a", so one slot bean sits in both lists.
        tool.setOutputs(List.of(inputs.get(1)));
        // urn:p:2 comes before urn:p:1, the reverse of uri order, so the check shows the saved
        // order is kept.
        tool.setParameters(List.of(bean(WorkflowParameterBean::new, "urn:p:2"), bean(WorkflowParameterBean::new, "urn:p:1")));
        Resource subject = saving.save(tool);

        // Puts the tool-data mapping on the loading session, so the slot beans in inputs and
        // outputs can be built.
        new WorkflowToolDataBeanUtil(loading);
        WorkflowToolBean back = new WorkflowToolBeanUtil(loading).get(subject);
        assertEquals("2", back.getVersion());
        assertEquals("1", ((WorkflowToolBean) back.getPreviousVersion()).getVersion());
        assertEquals(Set.of("urn:person:a"), uris(back.getContributors()));
        // The inputs received their uris when saved; the loaded list must hold the same uris in
        // the same order, with c first.
        assertEquals(uriList(inputs), uriList(back.getInputs()));
        assertEquals("c", back.getInputs().get(0).getId());
        // The single output is the shared slot, so its id is "a".
        assertEquals("a", back.getOutputs().get(0).getId());
        assertEquals(List.of("urn:p:2", "urn:p:1"), uriList(back.getParameters()));
    }

    @Test
    void workflowStep() throws Exception {
        // The tool is never saved on its own; it is written through the step.
        WorkflowToolBean tool = new WorkflowToolBean();
        tool.setTitle("convert");
        WorkflowStepBean step = new WorkflowStepBean();
        step.setTool(tool);
        step.setState("RUNNING");
        step.setStartDate(new Date(100));
        step.setEndDate(new Date(200));
        // urn:in:2 comes before urn:in:1, so a load that sorted the list would fail the order
        // check.
        step.setInputs(List.of(bean(DatasetListBean::new, "urn:in:2"), bean(DatasetListBean::new, "urn:in:1")));
        step.setOutputs(List.of(bean(DatasetListBean::new, "urn:out:1")));
        step.setParameters(List.of(bean(WorkflowParameterBean::new, "urn:p:1")));
        Resource subject = saving.save(step);

        // Puts the tool mapping on the loading session, so the step's tool loads as a
        // WorkflowToolBean with its title.
        new WorkflowToolBeanUtil(loading);
        WorkflowStepBean back = new WorkflowStepBeanUtil(loading).get(subject);
        assertEquals("convert", back.getTool().getTitle());
        assertEquals("RUNNING", back.getState());
        assertEquals(new Date(100), back.getStartDate());
        assertEquals(new Date(200), back.getEndDate());
        assertEquals(List.of("urn:in:2", "urn:in:1"), uriList(back.getInputs()));
        assertEquals(List.of("urn:out:1"), uriList(back.getOutputs()));
        assertEquals(List.of("urn:p:1"), uriList(back.getParameters()));
    }
}
