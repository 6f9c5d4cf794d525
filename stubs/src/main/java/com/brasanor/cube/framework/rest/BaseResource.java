// Stand-in for the platform class com.brasanor.cube.framework.rest.BaseResource: the base of a
// center's REST resources; its callers use none of its members.
package com.brasanor.cube.framework.rest;

public abstract class BaseResource {
}
