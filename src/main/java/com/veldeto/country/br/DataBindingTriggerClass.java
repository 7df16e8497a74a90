/*
 * Declares an empty class marked with the BindingBuildInfo annotation.
 */
package com.veldeto.country.br;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
