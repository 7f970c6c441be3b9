// Stand-in for the app's Parse server: the pay cloud functions. Billing is not rebuilt: orders are recorded, but no
// payment provider is connected, so an order never gets pay data, is never paid, and no receipt is ever verified.
// Class PayOrder {userId, appId, deviceId, payType ("0" Alipay, "1" WeChat, "2" Google Play), productId, pid, osType,
// order_details}; master-key-only like the other server classes.
const { M, CODE, ok, fail, define } = require('./common');

// The client's order status codes (PaymentFindLatest): only "waiting for payment" is ever given out here.
const ORDER_WAIT = '10001';
const PAY_TYPES = ['0', '1', '2'];

require('../schema').classNames.push('PayOrder');

async function createOrder(p, user, key) {
  const payType = String(p.payType ?? '');
  if (!PAY_TYPES.includes(payType)) fail(CODE.BAD_PARAMS, 'unknown payType');
  if (!p[key]) fail(CODE.BAD_PARAMS, `${key} is required`);
  if (p.userId && p.userId !== user.id) fail(CODE.NO_PERMISSION, 'order for another user');
  const order = new Parse.Object('PayOrder');
  await order.save({
    userId: user.id, appId: p.appId || '', deviceId: p.deviceId || '', payType, productId: p.productId || '',
    pid: p.pid || '', osType: p.osType || '', order_details: '',
  }, M);
  return order;
}

// Order for one purchase item: the client pays through result.orderUrlString (Alipay) or result.mWebUrl (WeChat H5).
define('payment-createOrder', async (p, user) => {
  const order = await createOrder(p, user, 'productId');
  return ok({ orderId: order.id, orderUrlString: '', mWebUrl: '' }, { message: 'no payment provider is connected' });
}, { login: true });

// Order for a product by pid: answers the order object itself; the client pays through its order_details.
define('payment-parseOrder', async (p, user) => createOrder(p, user, 'pid'), { login: true });

// Google Play receipts: answers the purchase tokens the server has credited, which the client then consumes.
// Nothing is verified here, so no token is ever given back.
define('payment-purchaseTokens', async (p) => {
  if (!Array.isArray(p.receipts) || !Array.isArray(p.signs)) fail(CODE.BAD_PARAMS, 'receipts and signs are required');
  return ok([]);
}, { login: true });

// The state of the user's latest order of this pay type for the product (pid or store product id): always waiting.
define('payment-findLatest', async (p, user) => {
  const payType = String(p.payType ?? '');
  let q = new Parse.Query('PayOrder');
  if (p.pid) {
    const byPid = new Parse.Query('PayOrder').equalTo('pid', p.pid);
    const byProduct = new Parse.Query('PayOrder').equalTo('productId', p.pid);
    q = Parse.Query.or(byPid, byProduct);
  }
  q.equalTo('userId', user.id);
  q.equalTo('payType', payType);
  q.descending('createdAt');
  const order = await q.first(M);
  return ok({
    user_id: user.id, pid: p.pid || '', type: payType, order_status: ORDER_WAIT,
    order_id: order ? order.id : '', order_details: '', os_type: order ? order.get('osType') : '',
    device_id: order ? order.get('deviceId') : '', callback_details: '',
  });
}, { login: true });
