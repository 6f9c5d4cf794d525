/*
 * Declares an empty class with no fields or methods.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

public class CargoStorageReserveImpl {
}
