package com.tools.magnifyingglass.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A PDF added from the device. title is the file's name, size its text for the list.
 */
@Entity(tableName = "MyPdfItem")
class PdfItem(
    @PrimaryKey(autoGenerate = true) var id: Long,
    @ColumnInfo(name = "pdfName") var title: String,
    var uri: String,
    var filePath: String,
    var size: String,
    var dateModified: Long,
    var isSelected: Boolean
)
