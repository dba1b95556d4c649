/*
 * Holds the record of one extractor job: its job id, the dataset and queue it belongs to, the
 * server that ran it, and its start and end times. It only stores values, with no logic.
 * BeanUtilsTest saves one through a session and expects every field back unchanged.
 */
package edu.belvaren.ncsa.cet.bean.medici;

import edu.belvaren.ncsa.cet.bean.CETBean;

import java.util.Date;

/**
 * A job run by an extractor.
 */
public class ExtractorJobBean extends CETBean {
    private String jobid;
    private String dataset;
    private String queue;
    private String server;
    /**
     * Date is mutable, and the setters keep the caller's object rather than a copy, so changing
     * that Date later changes the bean too.
     */
    private Date startTime;
    private Date endTime;

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getDataset() {
        return dataset;
    }

    public void setDataset(String dataset) {
        this.dataset = dataset;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
