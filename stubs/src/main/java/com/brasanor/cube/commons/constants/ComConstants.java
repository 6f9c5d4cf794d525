// Stand-in for the platform class com.brasanor.cube.commons.constants.ComConstants.
package com.brasanor.cube.commons.constants;

public class ComConstants {

    /** The platform tenant, owner of the shared dictionaries. */
    public static final Long TENANT = 1L;
}
