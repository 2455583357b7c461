/*
 * Holds a saved photo as a Room row that can also be passed in a Parcel, written and read back
 * field by field in one fixed order.
 */
package com.tools.magnifyingglass.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved photo. photoName is the save time in ms, which is also the file's name.
 */
@Entity(tableName = "MyPhotoItem")
class MyPhotoItem(
    @PrimaryKey(autoGenerate = true) var id: Long,
    var uri: String,
    var filePath: String,
    var photoName: Long,
    var isSelected: Boolean
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; a null string comes back as empty, and any nonzero
     * byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uri)
        parcel.writeString(filePath)
        parcel.writeLong(photoName)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Parcelable looks up a static field of that name to rebuild items.
     */
    companion object CREATOR : Parcelable.Creator<MyPhotoItem> {
        override fun createFromParcel(parcel: Parcel): MyPhotoItem = MyPhotoItem(parcel)

        override fun newArray(size: Int): Array<MyPhotoItem?> = arrayOfNulls(size)
    }
}
