/*
 * Holds a person's profile: uid, names, picture, two app counts kept as strings, and an in-app
 * flag. Identity (equals, hashCode) uses uid alone, while ordering uses name.
 */
package com.drabeza.futebol.bean;

public class Profile implements Comparable<Profile> {

    private String uid;

    private String appsCount;

    private String commonAppsCount;

    private String name;

    private String first_name;

    private String last_name;

    private String picture;

    private Boolean inApp;

    public String getUid() {
        return uid;
    }

    public String getAppsCount() {
        return appsCount;
    }

    public void setAppsCount(String appsCount) {
        this.appsCount = appsCount;
    }

    public String getCommonAppsCount() {
        return commonAppsCount;
    }

    public void setCommonAppsCount(String commonAppsCount) {
        this.commonAppsCount = commonAppsCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Boolean getInApp() {
        return inApp;
    }

    public void setInApp(Boolean inApp) {
        this.inApp = inApp;
    }

    /**
     * Uses uid only; a null uid gives 31 × 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((uid == null) ? 0 : uid.hashCode());
        return result;
    }

    /**
     * Profiles with equal uids are equal whatever their other fields, two null uids count as
     * equal, and the getClass check keeps subclasses from matching.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Profile other = (Profile) obj;
        if (uid == null) {
            if (other.uid != null)
                return false;
        } else if (!uid.equals(other.uid))
            return false;
        return true;
    }

	/**
	 * Orders by case-sensitive String comparison of name and throws on a null name. This ignores
	 * uid, so in a sorted set two profiles with the same name count as one.
	 */
	@Override
	public int compareTo(Profile another) {
		return this.name.compareTo(another.name);
	}
}
