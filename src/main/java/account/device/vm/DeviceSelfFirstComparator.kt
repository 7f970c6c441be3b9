package account.device.vm

import com.alvero.hcbase.entities.AccountDeviceEntity

// Puts the current device ahead of the others.
class DeviceSelfFirstComparator : Comparator<AccountDeviceEntity> {
    override fun compare(o1: AccountDeviceEntity, o2: AccountDeviceEntity): Int {
        // The operands are swapped so isSelf true sorts before false. Equal values return 0.
        return compareValues(o2.isSelf, o1.isSelf)
    }
}
