/*
 * Immutable value class for a crew member: id, container id, name, a nullable gender flag, profile
 * path, department and job. The main constructor rejects a null id or name and stores every
 * argument as given. The mask constructor fills in defaults for unset parameters and then
 * delegates to the main one. equals, hashCode and toString all cover the same seven fields, so two
 * members with equal fields are interchangeable as map keys or set entries.
 */
package com.dalnebex.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CrewMember2 extends PersonItem {

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContainerId() {
        return containerId;
    }

    public Boolean getGender() {
        return gender;
    }

    private final String id;
    private final String containerId;
    private final String name;
    private final Boolean gender;
    private final String profilePath;
    private final String department;
    private final String job;

    public CrewMember2(String id, String containerId, String name, Boolean gender, String profilePath, String department, String job) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.containerId = containerId;
        this.name = name;
        this.gender = gender;
        this.profilePath = profilePath;
        this.department = department;
        this.job = job;
    }

    /**
     * Each set bit of i replaces one parameter with its default: 2 containerId, 4 name (an empty
     * string), 8 gender, 16 profilePath, 32 department and 64 job, all of them null except name.
     * For example, i = 6 gives a null container id and an empty name. id has no bit, so it is
     * always taken as passed, and the marker is ignored.
     */
    public CrewMember2( String id,  String containerId,  String name, Boolean gender,  String profilePath,  String department,  String job,  int i,  DefaultConstructorMarker defaultsMarker) {
        this(id, (i & 2) != 0 ? null: containerId, (i & 4) != 0 ? "" : name, (i & 8) != 0 ? null: gender, (i & 16) != 0 ? null: profilePath,  (i & 32) != 0 ? null : department,  (i & 64) != 0 ? null: job  );
    }

    @Override
    public String getName() {
        return name;
    }


    @Override
    public String getProfilePath() {
        return profilePath;
    }

    public final String getDepartment() {
        return department;
    }

    public final String getJob() {
        return job;
    }



    @Override
    public String toString() {
        return "CrewMember(id=" + getId() + ", containerId=" + getContainerId() + ", name=" + getName() + ", gender=" + getGender() + ", profilePath=" + getProfilePath() + ", department=" + department + ", job=" + job + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, counting a null field
        // as 0. It uses the same fields that equals compares, so equal members hash alike.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
        result = 31 * result + (getProfilePath() != null ? getProfilePath().hashCode() : 0);
        result = 31 * result + (department != null ? department.hashCode() : 0);
        result = 31 * result + (job != null ? job.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object that) {
        // The same reference is equal at once. Otherwise every field must match through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != that) {
            if (that instanceof CrewMember2) {
                CrewMember2 member = (CrewMember2)that;
                if (Intrinsics.areEqual(this.getId(), member.getId()) && Intrinsics.areEqual(this.getContainerId(), member.getContainerId()) && Intrinsics.areEqual(this.getName(), member.getName()) && Intrinsics.areEqual(this.getGender(), member.getGender()) && Intrinsics.areEqual(this.getProfilePath(), member.getProfilePath()) && Intrinsics.areEqual(this.department, member.department) && Intrinsics.areEqual(this.job, member.job)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
