/*
 * Abstract item exposing a name and a profile path; CrewMember2 implements both.
 */
package com.dalnebex.domain.model;

@SuppressWarnings("WeakerAccess")
public abstract class PersonItem extends BaseItem {

    public abstract String getName();

    public abstract String getProfilePath();
}
