/*
 * Empty model type, with no fields and no behaviour of its own.
 */
package com.weather.model;

public class ToolMenuInfo {
}
