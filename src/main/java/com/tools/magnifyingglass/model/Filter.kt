/*
 * Pairs a filter value with its preview image and selection flag.
 */
package com.tools.magnifyingglass.model

import androidx.annotation.DrawableRes

import com.tools.magnifyingglass.enum_.MyFilters

class Filter(var name: MyFilters, @DrawableRes var image: Int, var isSelected: Boolean)
