/*
 * An empty class with no annotations, so Spring registers no endpoints for it.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

public class DeliveryRouteRecordRest{
}
