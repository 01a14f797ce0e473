// Stands in for Drake BRV's DividerOrientation (com.drake.brv.annotaion): HORIZONTAL lines, VERTICAL lines or a GRID.
package com.drake.brv.annotaion

enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
