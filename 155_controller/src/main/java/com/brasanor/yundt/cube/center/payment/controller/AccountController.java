/*
 * Empty controller that only inherits the shared logger and parameter helper.
 */
package com.brasanor.yundt.cube.center.payment.controller;

public class AccountController extends AbstractController {

	
}
