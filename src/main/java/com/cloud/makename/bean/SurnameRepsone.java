/*
 * Serializable surname record with an int id and six text fields. Each field is read and written
 * only through plain getters and setters with no checks, so nulls pass through unchanged.
 */
package com.cloud.makename.bean;

import java.io.Serializable;

public class SurnameRepsone implements Serializable {

    private int id;
    private String surname;
    private String proposal;
    private String outline;
    /**
     * ranking is kept as a String, so any ordering by rank must parse it first; compared as text,
     * "10" sorts before "9".
     */
    private String ranking;
    private String family;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }


    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
