/*
 * Empty model class; it declares no fields or methods.
 */
package com.weather.model;

public class ToolEvaluateInfo {
}
