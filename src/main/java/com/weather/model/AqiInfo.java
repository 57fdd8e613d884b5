/*
 * Empty model type; it declares no fields or methods.
 */
package com.weather.model;

public class AqiInfo {
}
