/*
 * Runs the action for a tapped shortcut on the home page. The item is cast to Cd, and its
 * packageName and title are checked by a chain of independent if blocks rather than else-if, so
 * one item can trigger more than one action when its package name is set and its title also
 * matches. Most titles open a system screen through an intent started from the fragment. Some
 * first check for an installed package and show a message or toast when it is absent. The picker
 * titles use startActivityForResult with request code 1.
 */
package com.zalveren.floatingmenumaster.module.home_page

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.zalveren.floatingmenumaster.data.bean.Cd
import listener.ItemClickListener
import util.DialogMessageUtils

/**
 * context is used for the package manager and for toasts, while activities are started through the
 * fragment.
 */
class ShortcutClickListener(val fragment: HomePageFragment, val context: Context) : ItemClickListener {

    override fun onItemClick(item: Any, itemView: View, position: Int, view: View) {
        val shortcutItem = item as Cd
        // Titles are compared as exact strings, so a renamed title stops matching without any
        // error.
        if (shortcutItem.title == "返回键")
            fragment.goBack()

        // An app added on the add-menu page starts by its package name.
        if (shortcutItem.packageName != null) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(shortcutItem.packageName!!)
            if (launchIntent != null) fragment.startActivity(launchIntent)
        }

        if (shortcutItem.title == "Home键头"){
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)

        }

        // Starts the home screen as a new task; the message is shown afterwards whether or not the
        // fragment was attached.
        if (shortcutItem.title == "任务键"){
            val activity = fragment.activity
            if (fragment.isAdded && activity != null) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(intent)
            }
            DialogMessageUtils.showMessage(fragment, "请手动打开任务栏")
        }

        // Among the settings screens, only this Bluetooth intent sets FLAG_ACTIVITY_NEW_TASK; the
        // next ones start without it.
        if (shortcutItem.title == "蓝牙"){
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
        }

        if (shortcutItem.title == "数据流量"){
            fragment.startActivity(Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS))
        }
        if(shortcutItem.title == "Wi-Fi"){
            fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

        }
        if (shortcutItem.title == "静音"){
            fragment.startActivity(Intent(Settings.ACTION_SOUND_SETTINGS))

        }
        // This title and the next one open the same display settings screen.
        if (shortcutItem.title == "自动亮度"){
            fragment.startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))

        }
        if (shortcutItem.title == "屏幕旋转"){
            fragment.startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))

        }
        // This picker and the image picker below both use request code 1, so any result handler
        // sees the same code for either.
        if (shortcutItem.title == "联系人"){
            val contactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                type = ContactsContract.Contacts.CONTENT_TYPE
            }
            fragment.startActivityForResult(contactIntent, 1)

        }



        if (shortcutItem.title == "直接拨打电话"){
            // The number is fixed in code. Only ActivityNotFoundException is caught, and then only
            // the stack trace is printed.
            val phoneNumber = "+8613800138000"

            // 创建 Intent，使用 ACTION_VIEW 和 tel URI scheme
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("tel:$phoneNumber")
            )

            // 设置 Intent 的 flags，确保在新的 Task 中启动
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // 启动拨号界面
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // 处理异常，如果设备没有安装电话应用等情况
                e.printStackTrace()
            }

        }

        if (shortcutItem.title == "直接发送短信"){
            val smsTo = "smsto:"

            val phoneUri = Uri.parse(smsTo)

            // ACTION_SENDTO with a bare smsto: URI opens a messaging app with no recipient, and
            // the sms_body extra sets an empty draft.
            val sendIntent = Intent(Intent.ACTION_SENDTO, phoneUri)

            sendIntent.putExtra("sms_body", "")

            fragment.startActivity(sendIntent)


        }
        if (shortcutItem.title == "天气"){
            // 尝试启动三星天气应用
            if (fragment.isAdded) {
                val packageManager = fragment.requireContext().packageManager
                val launchIntent = packageManager.getLaunchIntentForPackage("com.samsung.android.weather")
                if (launchIntent != null) {
                    fragment.startActivity(launchIntent)
                } else {
                    DialogMessageUtils.showMessage(fragment, "请先安装天气应用")
                }
            }
        }
        if (shortcutItem.title == "相册"){
            // 使用图片选择器获取图片
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
            fragment.startActivityForResult(intent, 1)

        }
        if (shortcutItem.title == "支付宝扫一扫"){
            // Needs the fragment attached, because requireActivity throws otherwise.
            val packageManager = fragment.requireActivity().packageManager
            val launchIntent = packageManager.getLaunchIntentForPackage("com.alipay.android.app")
            if (launchIntent != null) {
                // 已安装则直接启动扫一扫界面
                launchIntent.setClassName("com.alipay.android.app", "com.alipay.mobile.scanning.scan.ui.ScannerActivity")
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(launchIntent)
            } else {
                // 未安装则在用户界面给出提示
                DialogMessageUtils.showMessage(fragment, "支付宝未安装")
            }
        }
        if (shortcutItem.title == "支付宝付款"){
            // 检查是否安装了支付宝
            val packageManager = fragment.requireActivity().packageManager
            val launchIntent = packageManager.getLaunchIntentForPackage("com.alipay.android.app")
            if (launchIntent != null) {
                // Same pattern as the block above, with a different target activity in the same
                // package.
                launchIntent.setClassName("com.alipay.android.app", "com.alipay.mobile.payee.ui.PayeeCodeActivity")
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(launchIntent)
            } else {
                // 未安装则在用户界面给出提示
                DialogMessageUtils.showMessage(fragment, "支付宝未安装")
            }
        }
        if (shortcutItem.title == "微信扫一扫"){
            // Installation is checked with getPackageInfo instead of a launch intent. The outer
            // catch covers any failure while starting the activity, including a named activity
            // that cannot be found.
            try {
                // 创建启动微信扫一扫的 Intent
                val intent = Intent(Intent.ACTION_MAIN)
                intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ScanQRCodeUI")

                // 检查是否安装了微信
                val packageManager = context.packageManager
                val installed = try {
                    packageManager.getPackageInfo("com.tencent.mm", 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (installed) {
                    // 启动微信扫一扫页面
                    fragment.startActivity(intent)
                } else {
                    // 微信未安装的处理逻辑
                    Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // 发生异常时的处理逻辑
                Toast.makeText(context, "启动微信扫一扫失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
        // Opens only the package's main screen. If the package is missing, or starting it throws
        // ActivityNotFoundException, the user is asked to install it.
        if (shortcutItem.title == "支付宝乘车码"){
            try {
                // 获取 PackageManager
                val packageManager = fragment.requireContext().packageManager
                // 获取启动支付宝的 Intent
                val launchIntent = packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone")
                // 检查 Intent 是否存在
                if (launchIntent != null) {
                    // 启动支付宝应用程序
                    fragment.startActivity(launchIntent)
                } else {
                    Toast.makeText(context, "请先安装支付宝客户端", Toast.LENGTH_SHORT).show()
                }
            } catch (e: ActivityNotFoundException) {
                // 启动失败时提示用户安装支付宝
                e.printStackTrace()
                Toast.makeText(context, "请先安装支付宝客户端", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
