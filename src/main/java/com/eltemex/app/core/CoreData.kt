package com.eltemex.app.core

import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Base of the data models: each subclass writes its own parcel and has its own CREATOR.
 */
abstract class CoreData() : Parcelable {

    /**
     * The form the Java models call, super(null, null, 3, null): both arguments left to their
     * defaults.
     */
    constructor(first: Any?, second: Any?, mask: Int, marker: DefaultConstructorMarker?) : this()

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
