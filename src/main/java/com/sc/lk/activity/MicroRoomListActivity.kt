/*
 * Hosts the micro-room list fragment and gives it the room type from the launching intent. It
 * titles the page for study or counsel rooms and leaves the title blank for any other type.
 */
package com.sc.lk.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sc.wxyk.R
import com.sc.wxyk.base.AutoSizeActivity

class MicroRoomListActivity : AutoSizeActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_room_list)
        findViewById<View>(R.id.mainTopBack).setOnClickListener(this)
        val roomType = intent.getStringExtra(MicroRoomActivity.ROOM_TYPE_KEY)
        findViewById<TextView>(R.id.mainTopTitle).text = when(roomType){
            MicroRoomActivity.ROOM_TYPE_STUDY -> "微自习"
            MicroRoomActivity.ROOM_TYPE_COUNSEL -> "微辅导"
            else -> ""
        }
        (supportFragmentManager.findFragmentById(R.id.microRoomList) as MicroRoomListFragment).roomType = roomType

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mainTopBack->{
                finish()
            }
        }
    }
}
