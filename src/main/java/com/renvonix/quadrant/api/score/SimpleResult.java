package com.renvonix.quadrant.api.score;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain result of one benchmark node as sent to the server: a name, an execution time or a rate,
 * and the results of its children.
 */
public class SimpleResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private Long executionTime;
    private Float rate;
    private List<SimpleResult> childResults;

    public SimpleResult() {
    }

    public SimpleResult(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Long getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(Long executionTime) {
        this.executionTime = executionTime;
    }

    public Float getRate() {
        return rate;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

    public List<SimpleResult> getChildResults() {
        return childResults;
    }

    public void addChildResult(SimpleResult child) {
        if (childResults == null) {
            childResults = new ArrayList<SimpleResult>();
        }
        childResults.add(child);
    }
}
