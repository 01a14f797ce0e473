// Stands in for Drake BRV's ItemPosition (com.drake.brv.item): a model told its position on bind.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
